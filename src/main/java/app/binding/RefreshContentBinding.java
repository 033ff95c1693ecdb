/*
 * Declares an abstract binding that keeps a SwipeRefreshLayout in a final field assigned at
 * construction. Subclasses must implement setRefreshListener with a ManageOrderViewModel, and
 * setVariable turns down every variable id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.order.ManageOrderViewModel;

public abstract class RefreshContentBinding extends ViewDataBindingBridge
{
    public final SwipeRefreshLayout refreshLayout;

    public RefreshContentBinding(Object _bindingComponent, View _root, SwipeRefreshLayout refreshLayout)
    {
        super(0, _root, _bindingComponent);
        this.refreshLayout = refreshLayout;
    }

    public abstract void setRefreshListener(ManageOrderViewModel refreshListener);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
