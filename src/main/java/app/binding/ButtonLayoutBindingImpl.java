/*
 * Concrete binding for a layout that holds one Button under a RelativeLayout root. The constructor
 * maps the views once, stores this binding on the root and marks itself dirty. The dirtyFlags
 * field is guarded by this object's lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. No values are written to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class ButtonLayoutBindingImpl
        extends ButtonLayoutBinding
{

    /**
     * The button's id goes to slot 1 of the bindings array; slot 0 holds the root, as the cast of
     * bindings[0] to RelativeLayout shows.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.button, 1);
    }

    public long dirtyFlags;

    public ButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        // A count of 2 covers slots 0 and 1; a slot whose view is not found stays null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds);
        Button viewButton = (Button) bindings[1];
        RelativeLayout mBoundView0 = (RelativeLayout) bindings[0];
        mBoundView0.setTag(null);
        // Stores this binding under the dataBinding id, where DataBindingUtil.getBinding looks it
        // up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind pass instead of running executeBindings right
        // away.
        this.requestRebind();
    }


    @Override
    public final boolean t0(int localFieldId, int index, Object object) {
        // Returns false for any field id, index or object.
        return false;
    }
}
