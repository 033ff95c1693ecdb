package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields. Subclasses supply bindViews.
 */
public abstract class ContentBinding extends ViewDataBindingBridge {

    public ContentBinding(Object tag, View root) {
        super(0, root, tag);
    }

    public abstract void bindViews();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
