/*
 * Abstract binding for the que_adapter layout that exposes a CornorLinearLayout root, an ImageView
 * and a TextView. Subclasses pass the three views to the constructor, which hands 0, the root and
 * the component to ViewDataBindingBridge. inflate uses the default binding component, and
 * setVariable accepts no variable.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public abstract class ProfileHeaderBinding extends ViewDataBindingBridge {

    public static final int defaultIndex;

    @NonNull
    public final CornorLinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    static {
        defaultIndex = 0;
    }

    public ProfileHeaderBinding(Object bindingComponent, View root, CornorLinearLayout rootLayout, ImageView imageView, TextView titleView) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.que_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
