package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The root layout and name view are final, so they are fixed for the life of the binding.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public ItemBaseBinding(Object component, View root, LinearLayout rootLayout, TextView nameText) {
        super(DEFAULT_FLAGS, root, component);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
    public final LinearLayout rootLayout;

    public final TextView nameText;
}
