/*
 * Abstract base storing a root LinearLayout, a name TextView and a generic selectedView from
 * subclasses, and forwarding DEFAULT_FLAGS, root and the component to ViewDataBindingBridge.
 * inflate builds it from R.layout.plan_title_adapter with the default DataBindingUtil component,
 * and setVariable accepts nothing.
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

public abstract class NameSelectBaseBinding extends ViewDataBindingBridge {

    public static final int DEFAULT_FLAGS = 0;

    public NameSelectBaseBinding(Object component, View root, LinearLayout rootLayout, TextView nameText, View selectedView) {
        super(DEFAULT_FLAGS, root, component);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.selectedView = selectedView;
    }
    public final LinearLayout rootLayout;

    public final TextView nameText;
    /**
     * Typed as a plain View, so a subclass may pass any widget for this slot.
     */
    public final View selectedView;

    public static NameSelectBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.plan_title_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
