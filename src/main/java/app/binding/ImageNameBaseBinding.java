package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the root layout and three text views, all final and set once. DEFAULT_FLAGS (0) is the
 * first superclass argument.
 */
public abstract class ImageNameBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public ImageNameBaseBinding(Object component, View root, LinearLayout rootLayout, TextView nameText, TextView subscriberIdText, TextView extraText) {
        super(DEFAULT_FLAGS, root, component);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.subscriberIdText = subscriberIdText;
        this.extraText = extraText;
    }
    public final LinearLayout rootLayout;

    public final TextView nameText;
    public final TextView subscriberIdText;
    public final TextView extraText;
}
