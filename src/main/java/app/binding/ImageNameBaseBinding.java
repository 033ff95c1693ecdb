/*
 * Abstract base that stores a root LinearLayout and three TextViews supplied by subclasses,
 * forwarding DEFAULT_FLAGS, root and the component to ViewDataBindingBridge. inflate builds it
 * from R.layout.contact_adapter with the default DataBindingUtil component. setVariable accepts no
 * variable.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public abstract class ImageNameBaseBinding extends ViewDataBindingBridge {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Subclasses decide which mapped view fills each TextView slot; this constructor only stores
     * them in the order given.
     */
    public ImageNameBaseBinding(Object component, View root, LinearLayout rootLayout, TextView nameText, TextView subscriberIdText, TextView extraText) {
        super(DEFAULT_FLAGS, root, component);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.subscriberIdText = subscriberIdText;
        this.extraText = extraText;
    }
    public final LinearLayout rootLayout;

    public final TextView nameText;
    public final TextView subscriberIdText;
    public final TextView extraText;

    public static ImageNameBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.contact_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
