/*
 * Binds an item layout: the root CornorLinearLayout and nine views found by id fill a 10-slot
 * array, which the private constructor passes to DetailsBaseBinding before tagging the root. No
 * expressions are bound, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.utils.CornorLinearLayout;

public final class OrderItemBinding extends DetailsBaseBinding {

    /**
     * Slot 0 is the root and the ids fill slots 1 to 9, which is why mapBindings is asked for 10
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.drarevio.user.R.id.image, 1);
        sViewsWithIds.put(com.drarevio.user.R.id.amount, 2);
        sViewsWithIds.put(com.drarevio.user.R.id.orderId, 3);
        sViewsWithIds.put(com.drarevio.user.R.id.serviceName, 4);
        sViewsWithIds.put(com.drarevio.user.R.id.docRequired, 5);
        sViewsWithIds.put(com.drarevio.user.R.id.userName, 6);
        sViewsWithIds.put(com.drarevio.user.R.id.date, 7);
        sViewsWithIds.put(com.drarevio.user.R.id.statusLay, 8);
        sViewsWithIds.put(com.drarevio.user.R.id.status, 9);
    }

    public long dirtyFlags = -1L;

    public OrderItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent component, View root,
                             Object[] bindings) {
        // Arguments follow DetailsBaseBinding's parameter order, not slot order: amount (slot 2)
        // comes first, then the root (slot 0); since most are TextViews, a wrong index binds the
        // wrong view without any cast error.
        super(component, root, (TextView) bindings[2], (CornorLinearLayout) bindings[0],
                (TextView) bindings[7], (TextView) bindings[5], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[9],
                (CornorLinearLayout) bindings[8], (TextView) bindings[6]);
        // cardLayout is the root from slot 0; clearing its tag removes the layout tag used during
        // mapping.
        cardLayout.setTag(null);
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
