/*
 * Binds a card holding a TextView and a RecyclerView. mapBindings fills a 3-slot array, and the
 * text and list views go to the base constructor. The slot-0 CornorLinearLayout is only cast and
 * has its plain tag cleared. dirtyFlags, under the instance lock, tracks a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevio.user.utils.CornorLinearLayout;

public final class RecyclerListBinding extends RecyclerListBindingBase {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.drarevio.user.R.id.name, 1);
        VIEW_IDS.put(com.drarevio.user.R.id.recyclerView, 2);
    }

    public long dirtyFlags = -1L;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name TextView and slot 2 the RecyclerView, matching VIEW_IDS; swapping
        // them would fail the casts.
        super(bindingComponent, root, ((TextView) bindings[1]), ((RecyclerView) bindings[2]));
        ((CornorLinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone (value 1); requestRebind follows once the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
