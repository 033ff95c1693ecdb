package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * All three view references are final and set once here. SelectableItemBinding supplies slots 0, 1
 * and 2 in that order.
 */
public abstract class NameSelectBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public NameSelectBaseBinding(Object component, View root, LinearLayout rootLayout, TextView nameText, View selectedView) {
        super(DEFAULT_FLAGS, root, component);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.selectedView = selectedView;
    }
    public final LinearLayout rootLayout;

    public final TextView nameText;
    public final View selectedView;
}
