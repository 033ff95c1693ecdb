/*
 * Concrete binding for a row made of a root LinearLayout and one name label, built on LabelBase.
 * The public constructor maps both views into a two-slot array, and a private constructor passes
 * them to the base class. Construction then clears the container's tag, registers the binding on
 * the root view and calls q0. l0, o0 and q0 share the dirty-flag field under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class NameItemBinding2 extends LabelBase {

    // views with ids or tags
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name,1);
    }

    public long mDirtyFlags = -1;

    public NameItemBinding2(@NonNull androidx.databinding.DataBindingComponent component,
            @NonNull View view) {
        // Two slots: the root at 0 and the name label at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    // receives the views mapped once from the layout
    private NameItemBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is cast to LinearLayout and slot 1 to TextView, in the order the base constructor
        // takes them.
        super(component, view, (LinearLayout) bindings[0], (TextView) bindings[1]);

        // Clears the plain tag on the base's container before the binding stores itself under the
        // data-binding key.
        this.container.setTag(null);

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
            // Only bit 1 is set. o0 returns true until l0 resets the field.
            mDirtyFlags = 1;
        }
        v0();
    }

    @Override
    public boolean t0(int index, int localFieldId, Object object) {
        return false;
    }
}
