package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A row with an image and a name inside a LinearLayout. The views are final, set once, and taken
 * in image-then-name order.
 */
public abstract class LinearImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final LinearLayout rootLayout;

    public final ImageView imageView;

    public final TextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public LinearImageBinding(Object _bindingComponent, View _root, LinearLayout rootLayout,
            ImageView imageView, TextView nameText) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.nameText = nameText;
    }
}
