/*
 * Declares an abstract binding with no view fields. Subclasses must implement updateView, and
 * setVariable turns down every variable id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBindingBridge
{
    public EmptyBinding(Object _bindingComponent, View _root)
    {
        super(0, _root, _bindingComponent);
    }

    public abstract void updateView();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
