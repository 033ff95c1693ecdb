/*
 * Declares the abstract binding for the bottom_adapter layout, which has a root FrameLayout, an
 * image, a name text and a count text. Each view is held in a final field that is assigned once in
 * the constructor. A concrete subclass, such as CountImageBinding, maps the views and passes them
 * in, and inflate supplies the default data binding component. setVariable turns down every
 * variable id, so nothing can be bound through the generic path.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public abstract class ContentFrameBinding extends ViewDataBindingBridge {
    public static final int DEFAULT_VALUE;

    public final FrameLayout rootFrame;

    public final TextView countText;

    public final ImageView imageView;

    public final TextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first argument to super is always 0 here. The views are stored exactly as the subclass
     * passes them, with no check for null.
     */
    public ContentFrameBinding(Object _bindingComponent, View _root, FrameLayout rootFrame, TextView countText,
            ImageView imageView, TextView nameText) {
        super(0, _root, _bindingComponent);
        this.rootFrame = rootFrame;
        this.countText = countText;
        this.imageView = imageView;
        this.nameText = nameText;
    }

    /**
     * Always inflates R.layout.bottom_adapter with DataBindingUtil's default component, and passes
     * the attach flag through unchanged.
     */
    public static ContentFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.bottom_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
