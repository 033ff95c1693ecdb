/*
 * Abstract base that keeps a root LinearLayout, passes zero flags with root and component to
 * ViewDataBindingBridge, requires subclasses to supply a no-argument setModel, and declines every
 * setVariable call.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBindingBridge {

    public LinearBaseBinding(Object component, View root, LinearLayout rootLayout) {
        super(0, root, component);
        this.rootLayout = rootLayout;
    }

    public abstract void setModel();

    public final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
