/*
 * Binds a list item with two TextViews inside a LinearLayout. mapBindings fills a 3-slot array,
 * and the views go to TextPairBaseBinding's constructor. dirtyFlags, under the instance lock,
 * records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemNameCountBinding extends TextPairBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.drarevio.user.R.id.name, 1);
        VIEW_IDS.put(com.drarevio.user.R.id.count, 2);
    }

    public long dirtyFlags = -1L;

    public ItemNameCountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ItemNameCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 0, 2, 1, so the count view comes before the name view in the
        // super call.
        super(bindingComponent, root, ((LinearLayout) bindings[0]), ((TextView) bindings[2]), ((TextView) bindings[1]));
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
            // Any set bit counts as pending: 0x1 from invalidateAll gives true, and 0 after
            // executeBindings gives false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object object) {
        // Returns false whatever is passed in.
        return false;
    }
}
