/*
 * Concrete binding for the recharge_adapter row. The public constructor maps the root, the image
 * and the name into a three-slot array, and a private constructor passes them to the base class in
 * that order. It then clears the root's tag, registers the binding on the view and calls q0. l0,
 * o0 and q0 share the dirty-flag field under the instance lock, so o0 reports pending work until
 * l0 runs.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class ImageNameItem2Binding extends ImageNameBaseBinding2 {


    // views with ids or tags
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image,1);
        sViewsWithIds.put(R.id.name,2);
    }

    public long mDirtyFlags = -1;

    @SuppressLint("RestrictedApi")
    public ImageNameItem2Binding(@NonNull androidx.databinding.DataBindingComponent component,
            @NonNull View view) {
        // Three slots: the root at 0 plus the two listed ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    // receives the views mapped once from the layout
    private ImageNameItem2Binding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 becomes rootLayout, 1 becomes image and 2 becomes name. Swapping the table
        // numbers would throw ClassCastException on these casts.
        super(component, view, (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        // Clears the root's plain tag before the binding stores itself under the data-binding key.
        this.rootLayout.setTag(null);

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
            // Only bit 1 is set. o0 stays true until l0 writes 0.
            mDirtyFlags = 1;
        }
        v0();
    }

    @Override
    public boolean t0(int index, int localFieldId, Object object) {
        return false;
    }

}
