/*
 * Concrete binding for a layout whose root view is the CropImageView: it maps a single slot,
 * registers itself on the root and tracks one dirty flag, since no expressions are bound.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;

public final class CropImageBinding extends CropImageBaseBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 1.
     */
    public long dirtyFlags = -1L;

    public CropImageBinding(DataBindingComponent component, View root) {
        // With a count of 1 the mapped array holds only slot 0, the root, so cropView and root are
        // the same view.
        super(component, root, (CropImageView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        cropView.setTag(null);
        // Stores this binding under the data-binding tag so DataBindingUtil.getBinding(root) can
        // return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean t0(int i, int i2, Object obj) {
        return false;
    }
}
