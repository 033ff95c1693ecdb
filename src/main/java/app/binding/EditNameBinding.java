/*
 * Binds a name-edit form inside a NestedScrollView: a TextInputLayout wrapping a text field, and a
 * save Button. The constructor maps the three id views plus the root, casts them and attaches the
 * binding to the root. The dirty-flag methods track one lock-guarded long that has no bound data
 * behind it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drarevio.user.R;

public final class EditNameBinding extends SimpleBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The three ids fill slots 1 to 3 and slot 0 is the scroll-view root, hence the size 4
        // passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nameLay, 1);
        viewIdMap.put(R.id.name, 2);
        viewIdMap.put(R.id.save, 3);
    }

    public EditNameBinding(DataBindingComponent bindingComponent, View root) {
        // The superclass is built before mapBindings runs, so it receives no views from the array.
        super(bindingComponent, root);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap);
        ((NestedScrollView) bindings[0]).setTag(null);
        TextInputEditText name = (TextInputEditText) bindings[2];
        TextInputLayout nameLay = (TextInputLayout) bindings[1];
        Button save = (Button) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Set to 2 so that o0 reports pending work until l0 clears it.
            dirtyFlags = 2L;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void applyBindings() {
    }
}
