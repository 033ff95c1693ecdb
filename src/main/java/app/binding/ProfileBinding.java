/*
 * Binds a profile menu screen: a back button, an avatar, name and email, and a column of
 * LinearLayout rows for support, sharing, documents, password, feedback, policies, offers and
 * logout. The constructor calls the ListBaseBinding constructor, then builds a 19-slot array from
 * viewIdMap. It casts each slot to its expected type and registers the binding on the root. Dirty
 * state is one lock-guarded long with no bound data behind it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarevio.user.R;

public final class ProfileBinding extends ListBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Eighteen ids take slots 1 to 18; the last, R.id.logout, is slot 18 and is read back as a
        // LinearLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back, 1);
        viewIdMap.put(R.id.image, 2);
        viewIdMap.put(R.id.name, 3);
        viewIdMap.put(R.id.email, 4);
        viewIdMap.put(R.id.support, 5);
        viewIdMap.put(R.id.wishlist, 6);
        viewIdMap.put(R.id.invite, 7);
        viewIdMap.put(R.id.share, 8);
        viewIdMap.put(R.id.docCheckList, 9);
        viewIdMap.put(R.id.account, 10);
        viewIdMap.put(R.id.busiDocument, 11);
        viewIdMap.put(R.id.changePassword, 12);
        viewIdMap.put(R.id.feedback, 13);
        viewIdMap.put(R.id.termsCondition, 14);
        viewIdMap.put(R.id.refundPolicy, 15);
        viewIdMap.put(R.id.privacyPolicy, 16);
        viewIdMap.put(R.id.offers, 17);
        viewIdMap.put(R.id.logout, 18);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The 19 slots cover the root at 0 plus the eighteen mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap);
        // Every menu row must be a LinearLayout in the inflated layout; any other view type there
        // throws during construction.
        LinearLayout account = (LinearLayout) bindings[10];
        ImageView back = (ImageView) bindings[1];
        LinearLayout busiDocument = (LinearLayout) bindings[11];
        LinearLayout changePassword = (LinearLayout) bindings[12];
        LinearLayout docCheckList = (LinearLayout) bindings[9];
        TextView email = (TextView) bindings[4];
        LinearLayout feedback = (LinearLayout) bindings[13];
        // Only the avatar is a ShapeableImageView; back at slot 1 is a plain ImageView.
        ShapeableImageView image = (ShapeableImageView) bindings[2];
        LinearLayout invite = (LinearLayout) bindings[7];
        LinearLayout logout = (LinearLayout) bindings[18];
        TextView name = (TextView) bindings[3];
        LinearLayout offers = (LinearLayout) bindings[17];
        LinearLayout privacyPolicy = (LinearLayout) bindings[16];
        LinearLayout refundPolicy = (LinearLayout) bindings[15];
        ((LinearLayout) bindings[0]).setTag(null);
        LinearLayout share = (LinearLayout) bindings[8];
        LinearLayout support = (LinearLayout) bindings[5];
        LinearLayout termsCondition = (LinearLayout) bindings[14];
        LinearLayout wishlist = (LinearLayout) bindings[6];
        // Registers the binding on the root before q0 raises the flag.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // The value 2 keeps o0 true until l0 resets it.
            dirtyFlags = 2L;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object obj) {
        // Field-change callbacks are never handled for this layout.
        return false;
    }

    /**
     * Overrides the superclass hook with an empty body; nothing is wired by calling it.
     */
    @Override
    public final void setHandler() {
    }
}
