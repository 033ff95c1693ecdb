package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for fetch bindings; every subclass must supply resetFields.
 */
public abstract class FetchBaseBinding extends ViewDataBinding {

    public FetchBaseBinding(Object component, View rootView) {
        super(0, rootView,component);
    }

    /**
     * Abstract, so each concrete binding defines its own reset.
     */
    public abstract void resetFields();
}
