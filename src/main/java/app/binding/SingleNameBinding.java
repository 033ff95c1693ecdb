/*
 * Binds a two-slot layout, a LinearLayout root at slot 0 and a name TextView at slot 1, both
 * handed to the base class. The constructor tags the root with this binding and calls q0, which
 * sets dirtyFlags to 1. l0 resets the flags to zero and o0 reports whether any are pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class SingleNameBinding extends LinearTextBaseBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.name, 1);
    }

    public SingleNameBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and R.id.name at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private SingleNameBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, (LinearLayout)data[0], (TextView)data[1]);
        // All bits set until q0 replaces them with 1.
        this.dirtyFlags = -1L;
        container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean o0() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.v0();
    }

    @Override
    public final boolean t0(int index, int localFieldId, Object obj) {
        return false;
    }
}
