/*
 * Abstract binding base that hands the root and tag to the superclass, declares bindViews for
 * subclasses, and refuses every variable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBindingBridge {
    public ProfileEditBinding(Object tag, View root) {
        super(0, root, tag);
    }

    public abstract void bindViews();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
