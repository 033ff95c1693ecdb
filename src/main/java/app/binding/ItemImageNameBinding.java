/*
 * Binds a list item made of a root LinearLayout, an ImageView and a TextView. mapBindings fills a
 * 3-slot array, and the constructor hands all three views to the base class. dirtyFlags, under the
 * instance lock, tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemImageNameBinding extends ItemImageNameBindingBase {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.drarevio.user.R.id.image, 1);
        VIEW_IDS.put(com.drarevio.user.R.id.name, 2);
    }

    public long dirtyFlags = -1L;

    public ItemImageNameBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, plus the image and name ids at 1 and 2 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ItemImageNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((LinearLayout) bindings[0]), ((ImageView) bindings[1]), ((TextView) bindings[2]));
        // rootLayout is the base field set from slot 0 by the super call just above, so it is
        // already assigned here.
        rootLayout.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0 alone (value 1); hasPendingBindings then returns true until
            // executeBindings zeroes it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
