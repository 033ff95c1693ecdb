/*
 * Abstract binding base that keeps a SwipeRefreshLayout supplied by its subclass and declares
 * setData for a ManageOrderViewModel. The root and tag go to the superclass, and generic
 * setVariable returns false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.order.ManageOrderViewModel;

public abstract class RefreshBinding extends ViewDataBindingBridge {

    public final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshBinding(Object tag, View root, SwipeRefreshLayout swipeRefreshLayout) {
        super(0, root, tag);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setData(ManageOrderViewModel model);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
