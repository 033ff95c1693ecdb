/*
 * Abstract base with no view fields that passes zero flags to ViewDataBindingBridge, requires
 * setModel from subclasses and returns false from setVariable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBaseBinding extends ViewDataBindingBridge {

    public LoginBaseBinding(Object component, View root) {
        super(0, root, component);
    }

    public abstract void setModel();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
