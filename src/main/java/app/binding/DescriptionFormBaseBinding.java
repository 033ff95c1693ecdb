package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Memberless base of DescriptionFormBinding, the same shape as BaseBinding2 and BaseLayoutBinding.
 */
public abstract class DescriptionFormBaseBinding extends ViewDataBindingBridge {
    public DescriptionFormBaseBinding(Object component, View root) {
        super(0, root, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
