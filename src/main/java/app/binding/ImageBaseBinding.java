package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one ImageView, supplied by the subclass from its bindings array through the super
 * call.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {

    /**
     * Always 0; assigned once in the static block.
     */
    public static final int defaultIndex;

    @NonNull
    public final ImageView imageView;

    static {
        defaultIndex = 0;
    }

    public ImageBaseBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
    }
}
