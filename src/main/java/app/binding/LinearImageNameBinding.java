/*
 * Builds the concrete binding for the ins_service_adapter layout. mapBindings places the root
 * LinearLayout, the image and the name into slots 0 to 2, the typed views go to
 * LinearImageBinding, and the binding registers itself on the root before calling q0 to mark
 * itself dirty. No expressions are bound, so the dirty-flag methods only set, test and clear one
 * long under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class LinearImageNameBinding extends LinearImageBinding {
    /**
     * Image maps to slot 1 and name to slot 2. Slot 0 is the root, which is why 3 slots are
     * requested.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.name, 2);
    }

    /**
     * Every bit is set at first, so o0 is true until l0 runs.
     */
    public long dirtyFlags = -1L;

    public LinearImageNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private LinearImageNameBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (LinearLayout) views[0],
                (ImageView) views[1],
                (TextView) views[2]);
        // Clears the root layout's tag after mapping; the root view then carries this binding
        // under the dataBinding key.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        v0();
    }

    @Override
    public final boolean t0(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}
