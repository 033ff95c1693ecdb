/*
 * Abstract binding base: forwards the root view and tag to the superclass, and setVariable rejects
 * every variable by returning false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBindingBridge {

    public static final int layoutId = 0;

    public ButtonLayoutBinding(Object tag, View root) {
        super(0, root, tag);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
