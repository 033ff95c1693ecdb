/*
 * Base for bindings that show an OrderViewModel through a LinearLayout container and a
 * RecyclerView; subclasses store the model in viewModel through bindViewModel and read it in their
 * binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderViewModel;

public abstract class MenuListBaseBinding extends ViewDataBindingBridge {

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public OrderViewModel viewModel;

    public MenuListBaseBinding(Object component, View view,
                               LinearLayout container, RecyclerView recyclerView) {
        // Passes 1 where the other bases pass 0; MenuFragmentBinding registers one LiveData at
        // slot 0.
        super(1, view, component);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void bindViewModel(OrderViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
