/*
 * Binds a RelativeLayout screen with a scroll view, TextViews, an EditText and a Button. VIEW_IDS
 * assigns 16 view ids to slots 1 to 16, and mapBindings fills a 17-slot array from the root. The
 * private constructor type-checks each slot before tagging the root with this binding. dirtyFlags,
 * read and written under the instance lock, is the only state: invalidateAll sets 0x2 and requests
 * a rebind, executeBindings zeroes it, and hasPendingBindings tests for nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PayDueBinding extends PayDueBindingBase {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.drarevio.user.R.id.headerLay, 1);
        VIEW_IDS.put(com.drarevio.user.R.id.back, 2);
        VIEW_IDS.put(com.drarevio.user.R.id.mainLayout, 3);
        VIEW_IDS.put(com.drarevio.user.R.id.productImage, 4);
        VIEW_IDS.put(com.drarevio.user.R.id.name, 5);
        VIEW_IDS.put(com.drarevio.user.R.id.email, 6);
        VIEW_IDS.put(com.drarevio.user.R.id.policy, 7);
        VIEW_IDS.put(com.drarevio.user.R.id.mobile, 8);
        VIEW_IDS.put(com.drarevio.user.R.id.dueData, 9);
        VIEW_IDS.put(com.drarevio.user.R.id.dueAmount, 10);
        VIEW_IDS.put(com.drarevio.user.R.id.inputLay, 11);
        VIEW_IDS.put(com.drarevio.user.R.id.inputAmount, 12);
        VIEW_IDS.put(com.drarevio.user.R.id.editPriceLay, 13);
        VIEW_IDS.put(com.drarevio.user.R.id.payAmount, 14);
        VIEW_IDS.put(com.drarevio.user.R.id.editPrice, 15);
        VIEW_IDS.put(com.drarevio.user.R.id.pay, 16);
    }

    public long dirtyFlags = -1L;

    public PayDueBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the 16 mapped ids plus slot 0 for the root RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private PayDueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Type checks for views that are mapped but not kept as fields.
        ImageView back = (ImageView) bindings[2];
        // Every cast here fails only on a view of the wrong type, throwing ClassCastException
        // during construction; none of these views is kept.
        TextView dueAmount = (TextView) bindings[10];
        TextView dueData = (TextView) bindings[9];
        ImageView editPrice = (ImageView) bindings[15];
        LinearLayout editPriceLay = (LinearLayout) bindings[13];
        TextView email = (TextView) bindings[6];
        LinearLayout headerLay = (LinearLayout) bindings[1];
        EditText inputAmount = (EditText) bindings[12];
        LinearLayout inputLay = (LinearLayout) bindings[11];
        NestedScrollView mainLayout = (NestedScrollView) bindings[3];
        TextView mobile = (TextView) bindings[8];
        TextView name = (TextView) bindings[5];
        Button pay = (Button) bindings[16];
        TextView payAmount = (TextView) bindings[14];
        TextView policy = (TextView) bindings[7];
        ImageView productImage = (ImageView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key so DataBindingUtil.getBinding(root)
        // returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is all binding does here, since setVariable accepts no variable and no view
            // gets a value.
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
            dirtyFlags = 0x2L;
        }
        // Called after the lock is released, so requestRebind does not run while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object object) {
        // Always false, for any arguments.
        return false;
    }

    @Override
    public final void updateViews() {}
}
