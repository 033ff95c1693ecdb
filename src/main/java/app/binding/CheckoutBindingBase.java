/*
 * Base for the checkout binding that declares updateViews for subclasses and answers false to
 * setVariable, so no variable id is used.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckoutBindingBase extends ViewDataBindingBridge {
    public CheckoutBindingBase(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }

    public abstract void updateViews();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
