/*
 * Binding for a layout whose root is a SwipeRefreshLayout, with twelve mapped children: headerLay,
 * redirect, mainLayout, productImage, productName, basicPrice, gstOnProduct, productTotalPrice,
 * deliveryTime, downloadInvoice, bottomlLay and next. The public constructor maps the views once.
 * The private one hands index 0 to RefreshBinding, casts the remaining entries, clears the root
 * tag and registers the binding on the root view. q0 then sets dirtyFlags to 2, o0 reports true
 * until l0 zeroes them, and setData accepts a ManageOrderViewModel without binding anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.order.ManageOrderViewModel;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class ProductDetailBinding extends RefreshBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLay, 1);
        sViewsWithIds.put(R.id.redirect, 2);
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.productImage, 4);
        sViewsWithIds.put(R.id.productName, 5);
        sViewsWithIds.put(R.id.basicPrice, 6);
        sViewsWithIds.put(R.id.gstOnProduct, 7);
        sViewsWithIds.put(R.id.productTotalPrice, 8);
        sViewsWithIds.put(R.id.deliveryTime, 9);
        sViewsWithIds.put(R.id.downloadInvoice, 10);
        sViewsWithIds.put(R.id.bottomlLay, 11);
        sViewsWithIds.put(R.id.next, 12);
    }
    /**
     * Starts with every bit set; the q0 call at the end of construction overwrites it with 2.
     */
    public long dirtyFlags = -1L;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: index 0 for the SwipeRefreshLayout root and indexes 1 to 12 as listed in
        // sViewsWithIds.
        this(bindingComponent, root, s0(bindingComponent, root, 13,null, sViewsWithIds));
    }

    // Views are mapped once, before the superclass constructor runs
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] must be a SwipeRefreshLayout, or this cast throws before the superclass
        // constructor runs.
        super(bindingComponent, root, ((SwipeRefreshLayout) bindings[0]));
        TextView basicPrice = (TextView) bindings[6];
        FrameLayout bottomlLay = (FrameLayout) bindings[11];
        TextView deliveryTime = (TextView) bindings[9];
        CornorLinearLayout downloadInvoice = (CornorLinearLayout) bindings[10];
        TextView gstOnProduct = (TextView) bindings[7];
        LinearLayout headerLay = (LinearLayout) bindings[1];
        NestedScrollView mainLayout = (NestedScrollView) bindings[3];
        TextView next = (TextView) bindings[12];
        ImageView productImage = (ImageView) bindings[4];
        TextView productName = (TextView) bindings[5];
        TextView productTotalPrice = (TextView) bindings[8];
        TextView redirect = (TextView) bindings[2];
        ((SwipeRefreshLayout) bindings[0]).setTag(null);
        // Storing this under the library's dataBinding tag lets the data binding library find this
        // binding again from root.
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
    public final void setData(ManageOrderViewModel data) {
        // Nothing To Do


    }

}
