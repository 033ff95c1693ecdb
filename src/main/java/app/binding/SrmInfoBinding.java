/*
 * Binding for a layout under a RelativeLayout root: thirteen id-bearing views, from the header and
 * SwipeRefreshLayout to the phone and contact cards, are mapped into a 14-slot array and cast to
 * their expected types, and the root is tagged with this binding. No expressions are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class SrmInfoBinding extends SrmInfoBaseBinding {

    /**
     * Slot 0 is the root and the ids take slots 1 to 13, which sets the mapBindings count of 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.drarevio.user.R.id.headerLay, 1);
        sViewsWithIds.put(com.drarevio.user.R.id.back, 2);
        sViewsWithIds.put(com.drarevio.user.R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(com.drarevio.user.R.id.srmInfoLay, 4);
        sViewsWithIds.put(com.drarevio.user.R.id.name, 5);
        sViewsWithIds.put(com.drarevio.user.R.id.phoneLay, 6);
        sViewsWithIds.put(com.drarevio.user.R.id.phone, 7);
        sViewsWithIds.put(com.drarevio.user.R.id.whatsAppLay, 8);
        sViewsWithIds.put(com.drarevio.user.R.id.whatsAppNo, 9);
        sViewsWithIds.put(com.drarevio.user.R.id.addContact, 10);
        sViewsWithIds.put(com.drarevio.user.R.id.contactSupport, 11);
        sViewsWithIds.put(com.drarevio.user.R.id.notAssignSrmLay, 12);
        sViewsWithIds.put(com.drarevio.user.R.id.image, 13);
    }

    public long dirtyFlags = -1L;

    public SrmInfoBinding(DataBindingComponent component, View view) {
        // Runs the lookup before delegating, so the private constructor gets the filled slot
        // array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
    }

    private SrmInfoBinding(DataBindingComponent component,
                           View root,
                           Object[] bindings) {
        super(component, root);
        // Casts must match the layout's view types; for example, if phoneLayout were no longer a
        // MaterialCardView, construction would throw ClassCastException.
        TextView addContact = (TextView) bindings[10];
        ImageView back = (ImageView) bindings[2];
        TextView contactSupport = (TextView) bindings[11];
        LinearLayout headerLayout = (LinearLayout) bindings[1];
        ShapeableImageView image = (ShapeableImageView) bindings[13];
        TextView name = (TextView) bindings[5];
        LinearLayout notAssignedSrmLayout = (LinearLayout) bindings[12];
        TextView phone = (TextView) bindings[7];
        MaterialCardView phoneLayout = (MaterialCardView) bindings[6];
        LinearLayout srmInfoLayout = (LinearLayout) bindings[4];
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[3];
        MaterialCardView whatsAppLayout = (MaterialCardView) bindings[8];
        TextView whatsAppNo = (TextView) bindings[9];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under the data-binding tag so DataBindingUtil.getBinding(root) can
        // return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Locked because hasPendingBindings and invalidateAll read and write the same flag.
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
            // Any nonzero value, here 2, keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean t0(int arg1, int index, Object object) {
        return false;
    }

    @Override
    public final void bind() {

    }
}
