/*
 * Base for the contacts screen binding that passes construction through, declares updateViews and
 * rejects every variable id in setVariable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SupportContactsBindingBase extends ViewDataBindingBridge {
    public SupportContactsBindingBase(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }

    public abstract void updateViews();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
