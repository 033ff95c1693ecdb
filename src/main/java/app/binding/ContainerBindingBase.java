/*
 * Base binding that keeps the layout's root LinearLayout in a final field, declares updateViews,
 * and rejects every variable through setVariable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBindingBridge {
    public ContainerBindingBase(Object _bindingComponent, View _root
            , LinearLayout rootLayout) {
        super(0, _root, _bindingComponent);
        // Assigned once here, before any subclass constructor body runs.
        this.rootLayout = rootLayout;
    }
    public final LinearLayout rootLayout;

    public abstract void updateViews();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
