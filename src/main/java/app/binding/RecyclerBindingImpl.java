/*
 * Concrete binding for a layout with a single RecyclerView inside a LinearLayout root. The base
 * constructor runs first. Then two slots are mapped, the root is tagged with this binding, and a
 * rebind is requested. The dirty flag alone records pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevio.user.R;

public final class RecyclerBindingImpl
        extends BaseBinding2
{

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recyclerView, 1);
    }

    public long dirtyFlags;

    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        // Slot 0 holds the root and slot 1 the RecyclerView named in viewIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds);
        RecyclerView viewView = (RecyclerView) bindings[1];
        LinearLayout mBoundView0 = (LinearLayout) bindings[0];
        mBoundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The last constructor step, after the dataBinding tag is stored on root.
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
            // Set under the lock; hasPendingBindings stays true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }


    @Override
    public final boolean t0(int localFieldId, int index, Object object) {
        // Returns false for any field id, index or object.
        return false;
    }
}
