/*
 * Concrete binding for a layout with back and support ImageViews, a SwipeRefreshLayout and a
 * RecyclerView under a LinearLayout root. It runs the base constructor, then maps five slots, tags
 * the root and requests a rebind. bindViews and executeBindings write nothing to the views, so the
 * dirty flag is its only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;

public final class SupportBindingImpl
        extends SupportBinding
{

    /**
     * Slots 1 to 4 follow this order. The constructor reads slot 3 as a SwipeRefreshLayout and
     * slot 4 as a RecyclerView, so this order and the casts must agree.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.support, 2);
        viewIds.put(R.id.swipeRefreshLayout, 3);
        viewIds.put(R.id.recyclerView, 4);
    }

    public long dirtyFlags;

    public SupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        // Five slots: these four ids plus the root in slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds);
        ImageView viewBack = (ImageView) bindings[1];
        RecyclerView viewRecyclerView = (RecyclerView) bindings[4];
        ImageView viewSupport = (ImageView) bindings[2];
        SwipeRefreshLayout viewSwipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        LinearLayout mBoundView0 = (LinearLayout) bindings[0];
        mBoundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The last step, after the dataBinding tag is stored on root.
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
            // This class uses 0x2 for pending work; any nonzero value counts.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }


    @Override
    public final boolean t0(int localFieldId, int index, Object object) {
        return false;
    }

    @Override
    public final void bindViews() {
    }
}
