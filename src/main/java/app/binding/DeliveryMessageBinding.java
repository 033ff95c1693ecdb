/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a main LinearLayout, a delivery_msg
 * TextView and an attechmentDownload LinearLayout, mapped into four slots. The constructor tags
 * the root and calls q0, which sets dirtyFlags to 2. l0 only clears the flags again, and o0
 * reports whether any are still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;

import app.order.ManageOrderViewModel;

public final class DeliveryMessageBinding extends SwipeRefreshBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.mainLayout, 1);
        viewIdMap.put(R.id.delivery_msg, 2);
        viewIdMap.put(R.id.attechmentDownload, 3);
    }

    public DeliveryMessageBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at index 0 plus the three ids in viewIdMap at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private DeliveryMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root SwipeRefreshLayout, exposed through the base class as swipeRefresh.
        super(bindingComponent, view, (SwipeRefreshLayout)bindings[0]);
        this.dirtyFlags = -1L;
        LinearLayout attechmentDownload = (LinearLayout)bindings[3];
        TextView deliveryMsg = (TextView)bindings[2];
        LinearLayout mainLayout = (LinearLayout)bindings[1];
        swipeRefresh.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized(this) {
            // No views take values here, so executing only resets the flags to zero.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.v0();
    }

    @Override
    public final boolean t0(int index, int localFieldId, Object obj) {
        return false;
    }

    @Override
    public final void bindViewModel(ManageOrderViewModel order) {}
}
