/*
 * Base binding that exposes one CropImageView fixed at construction and accepts no data-binding
 * variables; NONE is a constant 0 assigned in a static block.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;

public abstract class CropImageBaseBinding extends ViewDataBindingBridge {
    public static final int NONE;

    public final CropImageView cropView;

    static {
        NONE = 0;
    }

    public CropImageBaseBinding(Object component, View view, CropImageView cropView) {
        super(0, view, component);
        this.cropView = cropView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
