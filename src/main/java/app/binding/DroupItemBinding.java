/*
 * Concrete binding for the droup_adapter row. The public constructor maps the root and the name
 * view into a two-slot array, and a private constructor passes the typed views to the base class.
 * Construction finishes by clearing the root's tag, registering the binding on the view and
 * calling q0. l0, o0 and q0 share the dirty-flag field under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class DroupItemBinding extends DroupAdapterBinding {

    // views with ids or tags
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name,1);
    }

    public long mDirtyFlags = -1;

    public DroupItemBinding(@NonNull androidx.databinding.DataBindingComponent component,
                            @NonNull View view) {
        // Two slots: the root at 0 and the name label at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    // receives the views mapped once from the layout
    private DroupItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 becomes mboundView0 and slot 1 becomes name, matching the table.
        super(component, view, (LinearLayout) bindings[0], (TextView) bindings[1]);

        // Clears the root's plain tag before the binding stores itself under the data-binding key.
        mboundView0.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        q0();
    }

    @Override
    public void l0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q0() {
        synchronized (this) {
            // Sets bit 1 alone, so o0 reports true until l0 runs.
            mDirtyFlags = 1;
        }
        v0();
    }

    @Override
    public boolean t0(int index, int localFieldId, Object object) {
        return false;
    }

}
