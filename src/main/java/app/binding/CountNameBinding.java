/*
 * Concrete binding for a LinearLayout root holding the R.id.count and R.id.name text views. The
 * public constructor maps the views once and forwards the array to the private constructor. That
 * constructor passes index 0 as the container and indexes 1 and 2 as the two TextViews to
 * TwoTextBinding. It then registers the binding on the root and calls q0, which sets dirtyFlags to
 * 1, so o0 stays true until l0 resets it to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.drarevio.user.R;

public final class CountNameBinding extends TwoTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    /**
     * Starts with every bit set, but q0 in the constructor overwrites it with 1.
     */
    public long dirtyFlags = -1L;

    public CountNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, s0(bindingComponent, root, 3,null, sViewsWithIds));
    }

    // Views are mapped once, before the superclass constructor runs
    private CountNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((LinearLayout) bindings[0]), (TextView) bindings[1], (TextView) bindings[2]); // R.id.count // R.id.name

        container.setTag(null);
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
