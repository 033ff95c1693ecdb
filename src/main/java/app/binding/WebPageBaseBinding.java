/*
 * Base class for bindings that carry an OffersModel in item, with an abstract applyBindings that
 * takes that model and a setVariable that accepts nothing.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.OffersModel;

public abstract class WebPageBaseBinding extends ViewDataBindingBridge {

    public OffersModel item;

    public WebPageBaseBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }

    public abstract void applyBindings(OffersModel updatesModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
