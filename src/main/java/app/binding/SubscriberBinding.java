/*
 * Concrete binding for a LinearLayout root with R.id.image, R.id.name and R.id.subscriberId mapped
 * to indexes 1, 2 and 3. The private constructor passes index 0 as rootLayout, index 2 as
 * nameText, index 1 as subscriberIdText and index 3 as extraText to ImageNameBaseBinding. It then
 * clears rootLayout's tag, registers the binding on root and calls q0. q0 sets dirtyFlags to 1, so
 * o0 reports pending work until l0 resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.drarevio.user.R;

public final class SubscriberBinding extends ImageNameBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.subscriberId, 3);
    }
    public long dirtyFlags = -1L;

    public SubscriberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, s0(bindingComponent, root, 4,null, sViewsWithIds));
    }

    // Views are mapped once, before the superclass constructor runs
    private SubscriberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every entry from 1 to 3 is cast to TextView, so those views must all be TextViews or
        // construction throws ClassCastException.
        super(bindingComponent, root, ((LinearLayout) bindings[0]), (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]); // R.id.image // R.id.name // R.id.subscriberId

        rootLayout.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int index, Object obj) {
        return false;
    }
}
