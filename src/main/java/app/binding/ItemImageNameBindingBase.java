package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageNameBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive already resolved by the subclass. The parameter order rootLayout, image, name
     * must match the subclass's super call.
     */
    public ItemImageNameBindingBase(Object _bindingComponent, View _root
            , LinearLayout rootLayout, ImageView image, TextView name) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.image = image;
        this.name = name;
    }
    public final LinearLayout rootLayout;
    public final ImageView image;
    public final TextView name;
}
