/*
 * Abstract binding base with a public AccountServiceModel field and an abstract setRequest for
 * subclasses. setVariable refuses every variable by returning false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.AccountServiceModel;

public abstract class RequestBinding extends ViewDataBindingBridge {
    public AccountServiceModel request;

    public RequestBinding(Object tag, View root) {
        super(0, root, tag);
    }

    public abstract void setRequest(AccountServiceModel accountServiceModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
