/*
 * Abstract holder for a single ShapeableImageView; it is built from 0, the root and the binding
 * component, and its setVariable rejects every variable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends ViewDataBindingBridge {
    public static final int NO_VALUE;
    public final ShapeableImageView shapeImage;

    static {
        NO_VALUE = 0;
    }

    public ShapeImageBinding(Object component, View root, ShapeableImageView shapeImage) {
        super(0, root, component);
        this.shapeImage = shapeImage;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
