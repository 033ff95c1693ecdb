package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final FrameLayout rootFrame;

    public final TextView countText;

    public final ImageView imageView;

    public final TextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters run frame, count, image, name, which is not the view id order, so a subclass must
     * pass its views to match this order.
     */
    public ContentFrameBinding(Object _bindingComponent, View _root, FrameLayout rootFrame, TextView countText,
            ImageView imageView, TextView nameText) {
        super(0, _root, _bindingComponent);
        this.rootFrame = rootFrame;
        this.countText = countText;
        this.imageView = imageView;
        this.nameText = nameText;
    }
}
