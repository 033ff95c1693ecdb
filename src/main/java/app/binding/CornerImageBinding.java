package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.utils.CornorLinearLayout;

/**
 * Holds the three views of a rounded layout row. All are final and assigned once here, so a
 * subclass cannot swap them later.
 */
public abstract class CornerImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CornorLinearLayout rootLayout;

    public final ImageView imageView;

    public final TextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CornerImageBinding(Object _bindingComponent, View _root, CornorLinearLayout rootLayout,
            ImageView imageView, TextView nameText) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.nameText = nameText;
    }
}
