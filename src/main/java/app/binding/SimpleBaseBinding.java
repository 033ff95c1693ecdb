/*
 * Base class for bindings that hold no typed views: it forwards the component and root to
 * ViewDataBindingBridge, makes subclasses supply applyBindings, and rejects every variable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBindingBridge {
    public SimpleBaseBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }

    public abstract void applyBindings();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
