/*
 * Binds an item layout through CardPairBaseBinding: the root CornorLinearLayout and five
 * id-bearing views fill a 6-slot array, and the root is tagged with this binding. No expressions
 * are bound, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.utils.CornorLinearLayout;

public final class TicketItemBinding extends CardPairBaseBinding {

    /**
     * The highest slot is 5, so with the root at 0, mapBindings is asked for 6 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.drarevio.user.R.id.ticketId, 1);
        sViewsWithIds.put(com.drarevio.user.R.id.title, 2);
        sViewsWithIds.put(com.drarevio.user.R.id.statusLay, 3);
        sViewsWithIds.put(com.drarevio.user.R.id.status, 4);
        sViewsWithIds.put(com.drarevio.user.R.id.viewDetails, 5);
    }

    public long dirtyFlags = -1L;

    public TicketItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private TicketItemBinding(DataBindingComponent component, View root,
                              Object[] bindings) {
        // Order follows CardPairBaseBinding's parameters, not slot order: root (0), status (4),
        // statusLay (3), ticketId (1), title (2).
        super(component, root, (CornorLinearLayout) bindings[0], (TextView) bindings[4],
                (CornorLinearLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        LinearLayout viewDetails = (LinearLayout) bindings[5];
        // topCard is the root from slot 0; clearing its tag removes the layout tag used while
        // mapping.
        topCard
                .setTag(null);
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
