/*
 * Abstract binding base: the root and tag go to the superclass, bindViews is left to subclasses,
 * and setVariable refuses every variable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SupportBinding extends ViewDataBindingBridge {

    public SupportBinding(Object tag, View root) {
        super(0, root, tag);
    }

    public abstract void bindViews();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
