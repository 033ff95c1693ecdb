/*
 * Binds a layout to an OrderViewModel: two RecyclerViews take adapters from the model and a
 * LinearLayout's visibility follows the model's emptyState LiveData. bindViewModel, t0 and
 * invalidateAll each raise a dirty bit, and executeBindings takes and clears the bits under a
 * lock, then updates only what the set bits require.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.MultiTypeAdapter;
import app.order.OrderViewModel;

public final class MenuFragmentBinding extends MenuListBaseBinding {

    /**
     * Only ids 4 and 5 are listed; slots 0 to 3 are found through the layout's binding tags,
     * giving 6 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.drarevio.user.R.id.menu, 4);
        sViewsWithIds.put(com.drarevio.user.R.id.swipeRefreshLayout, 5);
    }

    public final RecyclerView orderRecyclerView;
    // bit 1: emptyState changed, bit 2: view model set, bit 4: invalidate all
    public long dirtyFlags = -1L;

    public MenuFragmentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private MenuFragmentBinding(DataBindingComponent component, View root,
                                Object[] bindings) {
        // Slot 2 becomes container and slot 1 the recyclerView that later receives
        // getCompletedTabState(); slot 3 is the second RecyclerView.
        super(component, root, (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        ImageView menu = (ImageView) bindings[4];
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[5];
        container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        orderRecyclerView = (RecyclerView) bindings[3];
        orderRecyclerView.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long insnFlags;
        // Reading and clearing the bits in one locked step means a bit set on another thread
        // during this pass stays set for the next one.
        synchronized (this) {
            insnFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        OrderViewModel model = viewModel;
        MultiTypeAdapter adapter1 = null;
        // Each of bits 1, 2 and 4 needs visibility recomputed; with flags = 1, 1 & 7 = 1 enters
        // this block, but 1 & 6 = 0 leaves the adapters unchanged.
        long dirtyMask = insnFlags & 7L;
        Object value = null;
        int insnVisibity = 0;
        MultiTypeAdapter adapter2 = null;
        if (dirtyMask != 0) {
            if (((insnFlags & 6L) != 0) && (model != null)) {
                adapter2 = model.getOrderListState();
                adapter1 = model.getCompletedTabState();
            }

            LiveData<Integer> liveData = null;
            if (model != null) {
                liveData = model.getEmptyState();
            }

            // Points slot 0 at the current model's emptyState; passing null when there is no model
            // drops any earlier observation.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                value = liveData.getValue();
                value = (Integer) value;
            }

            // A null model, LiveData or value leaves 0, which is View.VISIBLE; otherwise the
            // Integer goes straight to setVisibility, so it must be a View visibility constant.
            if (value != null) {
                insnVisibity = ((Integer) value).intValue();
            }
        }

        if (dirtyMask != 0) {
            container.setVisibility(insnVisibity);
        }

        if ((insnFlags & 6L) != 0) {
            orderRecyclerView.setAdapter(adapter2);
            this.recyclerView.setAdapter(adapter1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean t0(int arg1, int arg2, Object object) {
        // Accepts only the pair (0, 0): it sets bit 1 so the next pass recomputes visibility, and
        // returns true; any other pair returns false and leaves the flags alone.
        if (arg1 != 0) {
            return false;
        }

        LiveData<?> liveData = (LiveData<?>) object;
        if (((arg2) != 0)) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void bindViewModel(OrderViewModel vm) {
        // Bit 2 passes both masks, because a new model brings a new emptyState LiveData and new
        // adapters.
        viewModel = (OrderViewModel) vm;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        E();
        requestRebind();
    }
}
