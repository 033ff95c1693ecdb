/*
 * Base class for bindings that have a RecyclerView inside a SwipeRefreshLayout and a slot for a
 * ManageOrderViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.order.ManageOrderViewModel;

public abstract class RecyclerRefreshBaseBinding extends ViewDataBindingBridge {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Written by a subclass's applyBindings and read by its l0; ChatActivityBinding takes
     * orderService from it as the list adapter. It stays null until applyBindings is called.
     */
    public ManageOrderViewModel viewModel;

    public RecyclerRefreshBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void applyBindings(ManageOrderViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
