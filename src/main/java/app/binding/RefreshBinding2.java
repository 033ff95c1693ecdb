/*
 * Declares an abstract binding that holds a SwipeRefreshLayout in a final field set by its
 * constructor, as OrderDetailBinding does. Subclasses implement setRefreshListener, which takes a
 * ManageOrderViewModel, and setVariable returns false for every id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.order.ManageOrderViewModel;

public abstract class RefreshBinding2 extends ViewDataBindingBridge
{
    public final SwipeRefreshLayout refreshLayout;

    public RefreshBinding2(Object _bindingComponent, View _root, SwipeRefreshLayout refreshLayout)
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
