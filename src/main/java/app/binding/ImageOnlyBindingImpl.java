/*
 * Concrete binding for a layout with one ImageView inside a LinearLayout root. It calls the base
 * constructor first and maps the views afterwards, then stores itself on the root and requests a
 * rebind. executeBindings and bindViews write nothing to the views, so the dirty flag is the only
 * state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class ImageOnlyBindingImpl
        extends ImageOnlyBinding
{

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 1);
    }

    public long dirtyFlags;

    public ImageOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        // Two slots: the root in slot 0 and the image in slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds);
        ImageView mBoundImageView = (ImageView) bindings[1];
        LinearLayout mBoundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once the root has been mapped.
        mBoundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks work as pending; executeBindings resets it to zero.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean t0(int localFieldId, int index, Object object) {
        return false;
    }

    @Override
    public final void bindViews() {
    }
}
