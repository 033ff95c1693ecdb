/*
 * Concrete binding for a LinearLayout root holding one ImageView at slot 1, which is handed to
 * ImageBaseBinding. It follows the same mapping, tagging and dirty-flag steps as the other
 * bindings here, except that q0 marks the state with 1 rather than 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.drarevio.user.R;

public final class ImageOnlyBinding2 extends ImageBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // R.id.image goes to slot 1 and the LinearLayout root is at slot 0, so mapBindings is
        // asked for 2 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image, 1);
    }

    public ImageOnlyBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ImageOnlyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at R.id.image is not an ImageView, this cast fails during construction.
        super(bindingComponent, root, (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Only bit 1 is used here; any nonzero value makes o0 return true.
            dirtyFlags = 1L;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object obj) {
        // No observed field exists, so this always returns false.
        return false;
    }
}
