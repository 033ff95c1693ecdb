/*
 * Abstract binding base with an abstract bindViews hook for subclasses. The root and tag go to the
 * superclass, and setVariable rejects every variable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBindingBridge {

    public static final int layoutId = 0;

    public ImageOnlyBinding(Object tag, View root) {
        super(0, root, tag);
    }

    public abstract void bindViews();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
