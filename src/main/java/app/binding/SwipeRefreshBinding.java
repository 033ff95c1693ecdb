/*
 * Abstract base for layouts with a SwipeRefreshLayout root; it stores that root in swipeRefresh
 * and requires subclasses to accept a ManageOrderViewModel, while setVariable accepts no
 * variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.order.ManageOrderViewModel;

public abstract class SwipeRefreshBinding extends ViewDataBindingBridge {
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeRefreshBinding(Object component, View root, SwipeRefreshLayout swipeRefresh) {
        super(0, root, component);
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Each subclass decides what to do with the order model.
     */
    public abstract void bindViewModel(ManageOrderViewModel order);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
