package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a LinearLayout, an ImageView and a TextView. Subclasses pass the views in that
 * order, and NO_VALUE is always 0.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int NO_VALUE;
    public final LinearLayout linearLayout;
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBinding(Object component, View root, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        super(0, root, component);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    static {
        NO_VALUE = 0;
    }
}
