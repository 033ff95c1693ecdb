/*
 * Holds references to the views of the ticket_filter_adapter layout, a LinearLayout with one
 * ImageView and one TextView, and inflates that layout with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public abstract class ImageTextBinding extends ViewDataBindingBridge {
    public static final int NO_VALUE;
    public final LinearLayout linearLayout;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Passes 0 with root and component to the bridge constructor and keeps the three views as
     * given.
     */
    public ImageTextBinding(Object component, View root, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        super(0, root, component);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    static {
        NO_VALUE = 0;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attach decides whether the inflated view is added to parent.
        return inflateInternal(inflater, R.layout.ticket_filter_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; every call returns false.
        return false;
    }
}
