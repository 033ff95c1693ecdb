/*
 * Builds the binding for an order detail layout wrapped in a SwipeRefreshLayout. mapBindings fills
 * 21 slots: the refresh layout at 0, and 20 views from the main scroll view to the invoice row at
 * 1 to 20. Only the refresh layout is passed to RefreshBinding2; the other slots are cast to their
 * widget types and then dropped. The constructor clears the root's tag, stores this binding on the
 * root and calls q0. The dirty flag is only set to 2, tested, or cleared under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;

import app.order.ManageOrderViewModel;

public final class OrderDetailBinding extends RefreshBinding2
{
    /**
     * Each id maps to a fixed slot from 1 to 20, and slot 0 is the root, so 21 slots are
     * requested. A new view needs the next slot and a higher count.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.mainLayout, 1);
        viewIds.put(R.id.productImage, 2);
        viewIds.put(R.id.productName, 3);
        viewIds.put(R.id.basicPrice, 4);
        viewIds.put(R.id.gstOnProduct, 5);
        viewIds.put(R.id.productTotalPrice, 6);
        viewIds.put(R.id.deliveryTime, 7);
        viewIds.put(R.id.orderDescription, 8);
        viewIds.put(R.id.paymentIcon, 9);
        viewIds.put(R.id.awaitedLine, 10);
        viewIds.put(R.id.awaitedIcon, 11);
        viewIds.put(R.id.proceesingLine, 12);
        viewIds.put(R.id.proceesingIcon, 13);
        viewIds.put(R.id.completeLine, 14);
        viewIds.put(R.id.completeIcon, 15);
        viewIds.put(R.id.paymentText, 16);
        viewIds.put(R.id.awaitedText, 17);
        viewIds.put(R.id.processingText, 18);
        viewIds.put(R.id.completeText, 19);
        viewIds.put(R.id.downloadInvoice, 20);
    }

    /**
     * Starts with all bits set, so o0 is true before the first l0.
     */
    public long dirtyFlags = -1L;

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views)
    {
        // Only slot 0, the SwipeRefreshLayout, reaches the superclass as refreshLayout.
        super(bindingComponent, root, (SwipeRefreshLayout) views[0]);
        // the mapped views are only type-checked here
        ImageView awaitedIcon = (ImageView) views[11];
        ImageView awaitedLine = (ImageView) views[10];
        TextView awaitedText = (TextView) views[17];
        TextView basicPrice = (TextView) views[4];
        ImageView completeIcon = (ImageView) views[15];
        ImageView completeLine = (ImageView) views[14];
        TextView completeText = (TextView) views[19];
        TextView deliveryTime = (TextView) views[7];
        LinearLayout downloadInvoice = (LinearLayout) views[20];
        TextView gstOnProduct = (TextView) views[5];
        NestedScrollView mainLayout = (NestedScrollView) views[1];
        TextView orderDescription = (TextView) views[8];
        ImageView paymentIcon = (ImageView) views[9];
        TextView paymentText = (TextView) views[16];
        ImageView proceesingIcon = (ImageView) views[13];
        ImageView proceesingLine = (ImageView) views[12];
        TextView processingText = (TextView) views[18];
        ImageView productImage = (ImageView) views[2];
        TextView productName = (TextView) views[3];
        TextView productTotalPrice = (TextView) views[6];
        // Clears the refresh layout's tag, then stores this binding on the root view under the
        // dataBinding key.
        refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0()
    {
        synchronized (this)
        {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void q0()
    {
        synchronized (this)
        {
            // Sets bit 2 rather than 1. o0 only checks for a nonzero value, and l0 clears every
            // bit regardless of which one is set.
            dirtyFlags = 2L;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object variable)
    {
        return false;
    }

    @Override
    public final void setRefreshListener(ManageOrderViewModel refreshListener)
    {
    }
}
