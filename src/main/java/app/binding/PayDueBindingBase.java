package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PayDueBindingBase extends ViewDataBinding {
    public PayDueBindingBase(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }

    /**
     * The only subclass shown, PayDueBinding, implements this as an empty method.
     */
    public abstract void updateViews();
}
