/*
 * Base for the account-fetch binding. It adds a resetFields hook that each concrete subclass must
 * supply, and its setVariable declines every variable id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FetchBaseBinding extends ViewDataBindingBridge {

    public FetchBaseBinding(Object component, View rootView) {
        super(0, rootView,component);
    }

    public abstract void resetFields();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
