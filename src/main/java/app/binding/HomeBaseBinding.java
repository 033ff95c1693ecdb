/*
 * Base binding for a layout built around a SwipeRefreshLayout that carries a HomeModel, which a
 * subclass sets through bindViewModel; setVariable accepts no variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.view.home.HomeModel;

public abstract class HomeBaseBinding extends ViewDataBindingBridge {

    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Public and mutable, and null until something assigns it.
     */
    public HomeModel model;

    public HomeBaseBinding(Object component, View view,
                           SwipeRefreshLayout swipeRefresh) {
        super(0, view, component);
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void bindViewModel(HomeModel model);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
