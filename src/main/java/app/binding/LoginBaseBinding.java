package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Subclasses implement setModel() with no argument; LoginBinding's version does nothing.
 */
public abstract class LoginBaseBinding extends ViewDataBinding {

    public LoginBaseBinding(Object component, View root) {
        super(0, root, component);
    }

    public abstract void setModel();
}
