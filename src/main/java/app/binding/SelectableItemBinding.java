/*
 * Concrete binding for a LinearLayout root holding R.id.name and R.id.selected. The public
 * constructor maps the views once. The private one passes index 0 as rootLayout, index 1 as the
 * name TextView and index 2 as a plain View to NameSelectBaseBinding. It then clears rootLayout's
 * tag, registers the binding on root and calls q0, setting dirtyFlags to 1 so that o0 reports true
 * until l0 zeroes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.drarevio.user.R;

public final class SelectableItemBinding extends NameSelectBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.selected, 2);
    }
    public long dirtyFlags = -1L;

    public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, s0(bindingComponent, root, 3,null, sViewsWithIds));
    }

    // Views are mapped once, before the superclass constructor runs
    private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((LinearLayout) bindings[0]), (TextView) bindings[1], (View) bindings[2]); // R.id.name // R.id.selected

        // rootLayout is the base class field set from bindings[0] just above, so this clears the
        // mapped root's tag.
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
