package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckoutBindingBase extends ViewDataBinding {
    public CheckoutBindingBase(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }

    /**
     * The only subclass shown, CheckoutBinding, implements this as an empty method.
     */
    public abstract void updateViews();
}
