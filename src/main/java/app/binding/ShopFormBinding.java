/*
 * Binds a RelativeLayout form of TextInputEditText fields, a TextInputLayout and two Buttons.
 * VIEW_IDS gives 15 view ids slots 1 to 15, and mapBindings fills a 16-slot array from the root.
 * The private constructor casts each slot to its expected widget type before tagging the root with
 * this binding. Pending work is tracked in dirtyFlags under the instance lock. invalidateAll sets
 * 0x2 and asks for a rebind, and executeBindings clears the flags without setting any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ShopFormBinding extends ShopFormBindingBase {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.drarevio.user.R.id.headerLay, 1);
        VIEW_IDS.put(com.drarevio.user.R.id.back, 2);
        VIEW_IDS.put(com.drarevio.user.R.id.shopId, 3);
        VIEW_IDS.put(com.drarevio.user.R.id.updateShopId, 4);
        VIEW_IDS.put(com.drarevio.user.R.id.name, 5);
        VIEW_IDS.put(com.drarevio.user.R.id.userNameLay, 6);
        VIEW_IDS.put(com.drarevio.user.R.id.email, 7);
        VIEW_IDS.put(com.drarevio.user.R.id.mobile, 8);
        VIEW_IDS.put(com.drarevio.user.R.id.address, 9);
        VIEW_IDS.put(com.drarevio.user.R.id.landmark, 10);
        VIEW_IDS.put(com.drarevio.user.R.id.city, 11);
        VIEW_IDS.put(com.drarevio.user.R.id.pincode, 12);
        VIEW_IDS.put(com.drarevio.user.R.id.district, 13);
        VIEW_IDS.put(com.drarevio.user.R.id.state, 14);
        VIEW_IDS.put(com.drarevio.user.R.id.save, 15);
    }

    /**
     * All bits are set at first; construction ends with invalidateAll, leaving just 0x2.
     */
    public long dirtyFlags = -1L;

    public ShopFormBinding(DataBindingComponent bindingComponent, View root) {
        // 16 covers slot 0 for the root plus the 15 ids. Each new entry in VIEW_IDS needs this
        // count raised to keep its slot inside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private ShopFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Type checks for views that are mapped but not kept as fields.
        TextInputEditText address = (TextInputEditText) bindings[9];
        // The form's widgets are only cast, not stored, so a widget whose type changes in the
        // layout throws ClassCastException here rather than later.
        ImageView back = (ImageView) bindings[2];
        TextInputEditText city = (TextInputEditText) bindings[11];
        TextInputEditText district = (TextInputEditText) bindings[13];
        TextInputEditText email = (TextInputEditText) bindings[7];
        LinearLayout headerLay = (LinearLayout) bindings[1];
        TextInputEditText landmark = (TextInputEditText) bindings[10];
        TextInputEditText mobile = (TextInputEditText) bindings[8];
        TextInputEditText name = (TextInputEditText) bindings[5];
        TextInputEditText pincode = (TextInputEditText) bindings[12];
        Button save = (Button) bindings[15];
        TextInputEditText shopId = (TextInputEditText) bindings[3];
        TextInputEditText state = (TextInputEditText) bindings[14];
        Button updateShopId = (Button) bindings[4];
        TextInputLayout userNameLay = (TextInputLayout) bindings[6];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The key is the library's dataBinding id, which DataBindingUtil.getBinding reads back
        // from the root.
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
            // Nonzero means pending: 0x2 yields true and 0 yields false.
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
        // A rebind is requested only after the flags are written and the lock is released.
        requestRebind();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void updateViews() {}
}
