package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Minimal base with no view fields and no bind method.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
    public BaseLayoutBinding(Object component, View root) {
        super(0, root, component);
    }
}
