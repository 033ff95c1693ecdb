package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.WalletViewModel;

/**
 * Declares an abstract binding that holds a WalletViewModel in model. Subclasses implement
 * setItemModel to fill it, and setVariable returns false for every variable id.
 */
public abstract class ItemBinding extends ViewDataBindingBridge {
    public WalletViewModel model;

    public ItemBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }

    public abstract void setItemModel(WalletViewModel itemModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
