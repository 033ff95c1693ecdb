/*
 * Builds the binding for a LinearLayout that holds a single ShapeableImageView. mapBindings fills
 * two slots, the root at 0 and the image at 1. Only the image is passed to ShapeImageBinding; the
 * root is just cast so its tag can be cleared. The constructor then stores this binding on the
 * root view and calls q0. No expressions are bound, so the dirty flag is only set to 1, tested, or
 * cleared under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarevio.user.R;

public final class ShapeImageBinding2 extends ShapeImageBinding {
    /**
     * Only the image has an entry, at slot 1. With the root at slot 0, mapBindings is asked for 2
     * slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.image, 1);
    }

    /**
     * -1L keeps o0 true until the first l0.
     */
    public long dirtyFlags = -1L;

    public ShapeImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ShapeImageBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The superclass receives only slot 1. A layout whose image is not a ShapeableImageView
        // throws ClassCastException here.
        super(bindingComponent, root, (ShapeableImageView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key.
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
