/*
 * Base binding for a layout with no held views and no data-binding variables, so setVariable
 * reports false for every variable id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBindingBridge {
    public BaseLayoutBinding(Object component, View root) {
        super(0, root, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
