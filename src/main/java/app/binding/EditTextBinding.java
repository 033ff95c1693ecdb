/*
 * Binds a layout whose root TextInputLayout wraps a TextInputEditText: the public constructor maps
 * both views, the private one hands them to TextInputBinding and tags the root, and with no
 * expressions bound the binding pass only clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditTextBinding extends TextInputBinding {

    /**
     * Puts the editText view in slot 1; slot 0 is the root, so mapBindings needs 2 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.drarevio.user.R.id.editText, 1);
    }

    public long dirtyFlags = -1L;

    public EditTextBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private EditTextBinding(DataBindingComponent component, View root,
                            Object[] bindings) {
        // Slot order matters: the root in slot 0 becomes inputLayout and slot 1 becomes editText,
        // and swapping them fails these casts with ClassCastException.
        super(component, root, (TextInputEditText) bindings[1], (TextInputLayout) bindings[0]);
        inputLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean t0(int arg1, int index, Object object) {
        return false;
    }
}
