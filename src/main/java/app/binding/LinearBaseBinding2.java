/*
 * Base class for bindings rooted in a LinearLayout. It keeps that layout in rootLayout, makes
 * subclasses supply applyBindings, and reports every variable id as unsupported.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding2 extends ViewDataBindingBridge {

    @NonNull
    public final LinearLayout rootLayout;

    public LinearBaseBinding2(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
    }

    public abstract void applyBindings();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
