/*
 * Declares the abstract binding for the doc_adapter layout, whose root is a CornorLinearLayout
 * holding an image and a name text. All three views are final fields set once by the constructor
 * that a subclass calls, as CornerNameImageBinding does. inflate always uses DataBindingUtil's
 * default component, and setVariable returns false for every id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public abstract class CornerImageBinding extends ViewDataBindingBridge {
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

    /**
     * Always targets R.layout.doc_adapter; the parent and the attach flag are forwarded as given.
     */
    public static CornerImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.doc_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
