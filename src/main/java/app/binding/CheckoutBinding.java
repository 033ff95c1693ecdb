/*
 * Binds the checkout layout, a RelativeLayout holding a scroll view, TextInputEditText fields and
 * buttons. A static table gives 17 view ids their slots, and the public constructor has
 * ViewDataBinding.mapBindings fill an 18-slot array from the root. The private constructor then
 * checks each slot's type and registers the binding on the root. The only state is dirtyFlags,
 * guarded by the instance lock. invalidateAll sets one bit and calls requestRebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether any bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class CheckoutBinding extends CheckoutBindingBase {
    /**
     * Slots run 1 to 17. Slot 0 is absent from this table and holds the root RelativeLayout that
     * the private constructor casts.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.drarevio.user.R.id.headerLay, 1);
        VIEW_IDS.put(com.drarevio.user.R.id.back, 2);
        VIEW_IDS.put(com.drarevio.user.R.id.mainLayout, 3);
        VIEW_IDS.put(com.drarevio.user.R.id.image, 4);
        VIEW_IDS.put(com.drarevio.user.R.id.name, 5);
        VIEW_IDS.put(com.drarevio.user.R.id.price, 6);
        VIEW_IDS.put(com.drarevio.user.R.id.gst, 7);
        VIEW_IDS.put(com.drarevio.user.R.id.total, 8);
        VIEW_IDS.put(com.drarevio.user.R.id.delivery, 9);
        VIEW_IDS.put(com.drarevio.user.R.id.mySelf, 10);
        VIEW_IDS.put(com.drarevio.user.R.id.someElse, 11);
        VIEW_IDS.put(com.drarevio.user.R.id.customerName, 12);
        VIEW_IDS.put(com.drarevio.user.R.id.customerEmail, 13);
        VIEW_IDS.put(com.drarevio.user.R.id.customerMobile, 14);
        VIEW_IDS.put(com.drarevio.user.R.id.customerGstin, 15);
        VIEW_IDS.put(com.drarevio.user.R.id.bottomlLay, 16);
        VIEW_IDS.put(com.drarevio.user.R.id.confrimPay, 17);
    }

    /**
     * -1L sets all 64 bits; the constructor's invalidateAll replaces this with the single bit 0x2.
     */
    public long dirtyFlags = -1L;

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the 17 mapped ids plus slot 0, so adding a view to VIEW_IDS means raising this
        // count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Type checks for views that are mapped but not kept as fields.
        ImageView back = (ImageView) bindings[2];
        // Each cast here, like the one above, throws ClassCastException only when its slot holds a
        // view of another type, so a layout change shows up at construction; a null slot passes
        // the cast.
        FrameLayout bottomLay = (FrameLayout) bindings[16];
        TextView confirmPay = (TextView) bindings[17];
        TextInputEditText customerEmail = (TextInputEditText) bindings[13];
        TextInputEditText customerGstin = (TextInputEditText) bindings[15];
        TextInputEditText customerMobile = (TextInputEditText) bindings[14];
        TextInputEditText customerName = (TextInputEditText) bindings[12];
        TextView delivery = (TextView) bindings[9];
        TextView gst = (TextView) bindings[7];
        LinearLayout headerLay = (LinearLayout) bindings[1];
        ImageView image = (ImageView) bindings[4];
        NestedScrollView mainLayout = (NestedScrollView) bindings[3];
        Button mySelf = (Button) bindings[10];
        TextView name = (TextView) bindings[5];
        TextView price = (TextView) bindings[6];
        Button someElse = (Button) bindings[11];
        TextView total = (TextView) bindings[8];
        ((RelativeLayout) bindings[0]).setTag(null);
        // This keyed tag is kept apart from the plain tag cleared above, so
        // DataBindingUtil.getBinding(root) can find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Right after invalidateAll the flags are 0x2, so this returns true; after
            // executeBindings they are 0 and it returns false.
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
        requestRebind();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void updateViews() {}
}
