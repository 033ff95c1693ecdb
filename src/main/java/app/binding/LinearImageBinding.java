/*
 * Declares the abstract binding for the ins_service_adapter layout, whose root is a LinearLayout
 * holding an image and a name text. The constructor that subclasses call, as
 * LinearImageNameBinding does, stores each view in a final field. inflate always passes
 * DataBindingUtil's default component, and setVariable binds nothing by id.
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

public abstract class LinearImageBinding extends ViewDataBindingBridge {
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

    /**
     * Always inflates R.layout.ins_service_adapter; the parent and the attach flag are forwarded
     * unchanged.
     */
    public static LinearImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.ins_service_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
