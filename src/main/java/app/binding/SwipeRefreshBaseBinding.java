/*
 * Base class for bindings whose root is a SwipeRefreshLayout. The layout is stored once in
 * swipeRefreshLayout, subclasses must supply applyBindings, and setVariable accepts no variable
 * id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBaseBinding extends ViewDataBindingBridge {

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshBaseBinding(Object _bindingComponent, View _root, SwipeRefreshLayout swipeRefreshLayout) {
        super(0, _root, _bindingComponent);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void applyBindings();

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
