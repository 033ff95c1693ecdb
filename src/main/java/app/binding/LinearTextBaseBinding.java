/*
 * Base binding for a LinearLayout container with a TextView label, plus a factory that inflates
 * the state_adapter layout using the default DataBindingComponent.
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

public abstract class LinearTextBaseBinding extends ViewDataBindingBridge {
    public static final int NONE;
    public final LinearLayout container;
    public final TextView label;

    static {
        NONE = 0;
    }

    public LinearTextBaseBinding(Object component, View view,
                                 LinearLayout container, TextView label) {
        super(0, view, component);
        this.container = container;
        this.label = label;
    }

    /**
     * The result of inflateInternal is returned as this type, so state_adapter must produce a
     * binding of this class or a subclass; attach is passed through, and true adds the inflated
     * view to parent.
     */
    public static LinearTextBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateInternal(inflater, R.layout.state_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
