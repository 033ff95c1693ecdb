/*
 * Binding for a profile edit form under a RelativeLayout root: fifteen id-bearing views, including
 * text inputs, a yes/no RadioGroup and a save button, are mapped into a 16-slot array and cast to
 * their expected types, and the root is tagged with this binding. No expressions are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.home.OffersModel;

public final class ProfileEditBinding2 extends RecyclerBaseBinding {

    /**
     * Slot 0 is reserved for the root and the ids take slots 1 to 15, which is why mapBindings is
     * asked for 16 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.drarevio.user.R.id.headerLay, 1);
        sViewsWithIds.put(com.drarevio.user.R.id.back, 2);
        sViewsWithIds.put(com.drarevio.user.R.id.name, 3);
        sViewsWithIds.put(com.drarevio.user.R.id.userNameLay, 4);
        sViewsWithIds.put(com.drarevio.user.R.id.email, 5);
        sViewsWithIds.put(com.drarevio.user.R.id.mobile, 6);
        sViewsWithIds.put(com.drarevio.user.R.id.current_profesion, 7);
        sViewsWithIds.put(com.drarevio.user.R.id.distributorsRG, 8);
        sViewsWithIds.put(com.drarevio.user.R.id.distributorsYesRB, 9);
        sViewsWithIds.put(com.drarevio.user.R.id.distributorsNoRB, 10);
        sViewsWithIds.put(com.drarevio.user.R.id.pincode, 11);
        sViewsWithIds.put(com.drarevio.user.R.id.start_business, 12);
        sViewsWithIds.put(com.drarevio.user.R.id.etTypeLay, 13);
        sViewsWithIds.put(com.drarevio.user.R.id.investment_range, 14);
        sViewsWithIds.put(com.drarevio.user.R.id.save, 15);
    }

    public long dirtyFlags = -1L;

    public ProfileEditBinding2(DataBindingComponent component, View view) {
        // The lookup runs before delegating, so the private constructor receives the filled slot
        // array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
    }

    private ProfileEditBinding2(DataBindingComponent component, View root,
                                Object[] bindings) {
        super(component, root);
        // Each cast must match the view type in the layout; if, say, mobile became a plain
        // EditText, construction would throw ClassCastException.
        ImageView back = (ImageView) bindings[2];
        TextInputEditText currentProfession = (TextInputEditText) bindings[7];
        RadioButton distributorsNo = (RadioButton) bindings[10];
        RadioGroup distributorsGroup = (RadioGroup) bindings[8];
        RadioButton distributorsYes = (RadioButton) bindings[9];
        TextInputEditText email = (TextInputEditText) bindings[5];
        FrameLayout typeLayout = (FrameLayout) bindings[13];
        LinearLayout headerLayout = (LinearLayout) bindings[1];
        TextInputEditText investmentRange = (TextInputEditText) bindings[14];
        TextInputEditText mobile = (TextInputEditText) bindings[6];
        TextInputEditText name = (TextInputEditText) bindings[3];
        TextInputEditText pincode = (TextInputEditText) bindings[11];
        Button save = (Button) bindings[15];
        TextInputEditText startBusiness = (TextInputEditText) bindings[12];
        TextInputLayout userNameLayout = (TextInputLayout) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under the data-binding tag so DataBindingUtil.getBinding(root) can
        // find it.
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
            // Bit 2 is the full-invalidation value here; hasPendingBindings stays true until
            // executeBindings resets the flag to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean t0(int arg1, int index, Object object) {
        return false;
    }

    @Override
    public final void setListModel(OffersModel model) {
    }
}
