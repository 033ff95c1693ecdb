/*
 * Concrete binding for a LinearLayout root holding R.id.name, R.id.progressBar and R.id.remove.
 * The public constructor maps the views once. The private one passes indexes 1, 2 and 3 to
 * ProgressItemBaseBinding, clears the tag of the index-0 container, registers the binding on the
 * root and calls q0. q0 sets dirtyFlags to 1, so o0 returns true until l0 sets it back to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.drarevio.user.R;

public final class ProgressItemBinding extends ProgressItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.remove, 3);
    }
    /**
     * Every bit is set at first; q0 replaces this with 1 during construction.
     */
    public long dirtyFlags = -1L;

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, s0(bindingComponent, root, 4,null, sViewsWithIds));
    }

    // Views are mapped once, before the superclass constructor runs
    private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ProgressBar) bindings[2], (ImageView) bindings[3]); // R.id.name // R.id.progressBar // R.id.remove
        // The root container is kept only as a local here, because the base class has no field for
        // it.
        LinearLayout container = (LinearLayout) bindings[0];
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
