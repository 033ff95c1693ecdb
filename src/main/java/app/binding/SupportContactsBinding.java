/*
 * Binds a LinearLayout screen with an EditText, a SwipeRefreshLayout, two RecyclerViews and
 * several CornorLinearLayout cards. VIEW_IDS gives 17 view ids slots 1 to 17, and mapBindings
 * fills an 18-slot array. The private constructor casts each slot, then tags the root with this
 * binding. dirtyFlags, under the instance lock, is the only state: invalidateAll sets 0x2 and
 * calls requestRebind, executeBindings zeroes it, and hasPendingBindings reports any set bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarevio.user.utils.CornorLinearLayout;

public final class SupportContactsBinding extends SupportContactsBindingBase {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.drarevio.user.R.id.headerLay2, 1);
        VIEW_IDS.put(com.drarevio.user.R.id.etSearch, 2);
        VIEW_IDS.put(com.drarevio.user.R.id.back, 3);
        VIEW_IDS.put(com.drarevio.user.R.id.support, 4);
        VIEW_IDS.put(com.drarevio.user.R.id.swipeRefreshLayout, 5);
        VIEW_IDS.put(com.drarevio.user.R.id.mainLayout, 6);
        VIEW_IDS.put(com.drarevio.user.R.id.image, 7);
        VIEW_IDS.put(com.drarevio.user.R.id.recentPaidLay, 8);
        VIEW_IDS.put(com.drarevio.user.R.id.name, 9);
        VIEW_IDS.put(com.drarevio.user.R.id.viewHistory, 10);
        VIEW_IDS.put(com.drarevio.user.R.id.recycleRecent, 11);
        VIEW_IDS.put(com.drarevio.user.R.id.contactAlert, 12);
        VIEW_IDS.put(com.drarevio.user.R.id.settings, 13);
        VIEW_IDS.put(com.drarevio.user.R.id.contactsView, 14);
        VIEW_IDS.put(com.drarevio.user.R.id.contacts_hint, 15);
        VIEW_IDS.put(com.drarevio.user.R.id.recycleContact, 16);
        VIEW_IDS.put(com.drarevio.user.R.id.disclaimer, 17);
    }

    public long dirtyFlags = -1L;

    public SupportContactsBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the 17 mapped ids plus slot 0 for the root LinearLayout, so this count and
        // VIEW_IDS must grow together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    private SupportContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Type checks for views that are mapped but not kept as fields.
        ImageView back = (ImageView) bindings[3];
        // Five slots (8, 10, 12, 13 and 14) must hold CornorLinearLayout; any other view type
        // there throws ClassCastException at construction.
        CornorLinearLayout contactAlert = (CornorLinearLayout) bindings[12];
        TextView contactsHint = (TextView) bindings[15];
        CornorLinearLayout contactsView = (CornorLinearLayout) bindings[14];
        TextView disclaimer = (TextView) bindings[17];
        EditText etSearch = (EditText) bindings[2];
        FrameLayout headerLay2 = (FrameLayout) bindings[1];
        // Slot 7 must be a ShapeableImageView or a subclass of it; a plain ImageView there fails
        // the cast.
        ShapeableImageView image = (ShapeableImageView) bindings[7];
        LinearLayout mainLayout = (LinearLayout) bindings[6];
        TextView name = (TextView) bindings[9];
        CornorLinearLayout recentPaidLay = (CornorLinearLayout) bindings[8];
        RecyclerView recycleContact = (RecyclerView) bindings[16];
        RecyclerView recycleRecent = (RecyclerView) bindings[11];
        CornorLinearLayout settings = (CornorLinearLayout) bindings[13];
        ImageView support = (ImageView) bindings[4];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
        CornorLinearLayout viewHistory = (CornorLinearLayout) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding key for later lookup
        // through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view receives a value, because no variable is accepted.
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
            // 0x2 overwrites whatever bits were set, including the initial -1L.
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
