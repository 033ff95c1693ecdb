/*
 * Base for the shop form binding that declares updateViews for the subclass and returns false from
 * setVariable for any variable id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShopFormBindingBase extends ViewDataBindingBridge {
    public ShopFormBindingBase(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }

    public abstract void updateViews();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
