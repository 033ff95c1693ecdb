/*
 * Base class for bindings that expose a single ImageView, with a static inflate helper for the
 * slider dot layout that uses the default binding component. It passes 0, the root and the
 * component to ViewDataBindingBridge, and it accepts no variables.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public abstract class ImageBaseBinding extends ViewDataBindingBridge {

    public static final int defaultIndex;

    @NonNull
    public final ImageView imageView;

    static {
        defaultIndex = 0;
    }

    public ImageBaseBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
    }

    public static ImageBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Always inflates R.layout.slider_dot_adapter with DataBindingUtil's default component, so
        // a custom component cannot be chosen through this helper.
        return inflateInternal(inflater, R.layout.slider_dot_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
