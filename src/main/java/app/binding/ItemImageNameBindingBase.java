/*
 * Base for the image-and-name item binding. It holds the root layout, image and name views as
 * final fields. Its static inflate builds the binding from a fixed layout resource with the
 * library's default component.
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

public abstract class ItemImageNameBindingBase extends ViewDataBindingBridge {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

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

    public static ItemImageNameBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passes the layout id, parent and attach flag through to inflateInternal, with
        // DataBindingUtil.getDefaultComponent() as the binding component.
        return inflateInternal(inflater, R.layout.dth_operator_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
