/*
 * Binding for a LinearLayout root with a RecyclerView at index 1, R.id.back and
 * R.id.swipeRefreshLayout, whose list adapter comes from a WishListModel. setItem stores the model
 * in itemDetail, sets bit 1 in dirtyFlags and calls E and v0. l0 copies and clears the flags under
 * the lock. When bit 1 or 2 was set, it installs item.getWishlistItems() as the adapter, or null
 * if no item is held. q0 in the constructor sets bit 2, so the first pass sets the adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.MultiTypeAdapter;
import app.home.WishListModel;

import com.drarevio.user.R;

public final class RecyclerListBinding2 extends ItemDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    }
    public long dirtyFlags = -1L;
    public final RecyclerView recyclerView;

    public RecyclerListBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = s0(bindingComponent, root, 4,null, sViewsWithIds);
        ImageView back = (ImageView) bindings[2];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long dirtyFlags;
        synchronized (this) {
            // batch finished
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
        // Read after the lock is released; a setItem arriving meanwhile sets bit 1 again, which
        // leaves it for a later pass.
        WishListModel item = this.itemDetail;
        MultiTypeAdapter adapter = null;

        // Example: flags of 1 after setItem give 1 & 3 = 1, and flags of 2 from q0 give 2; both
        // select the adapter. Flags of 0 after a finished pass skip it.
        if ((dirtyFlags & 3) != 0) {
            // read item != null ? item.wishlistItems : null
            if (item == null)
                adapter = null;
            else
                adapter = item.getWishlistItems();
        }
        if ((dirtyFlags & 3) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int index, Object obj) {
        return false;
    }

    @Override
    public final void setItem(WishListModel item) {
    // Assigned before bit 1 is set, so whichever pass sees that bit reads this item.
    this.itemDetail = item;
        synchronized (this) {
                this.dirtyFlags |= 1L;
        }
        E();
        v0();
    }
}
