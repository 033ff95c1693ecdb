/*
 * Base binding exposing one RecyclerView and an AppViewModel field that a subclass sets in
 * bindViewModel and reads when binding; setVariable accepts no variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.AppViewModel;

public abstract class RecyclerBaseBinding2 extends ViewDataBindingBridge {

    public final RecyclerView recyclerView;
    /**
     * Null until assigned; QuestionBinding then binds a null adapter.
     */
    public AppViewModel viewModel;

    public RecyclerBaseBinding2(Object component, View view,
                                RecyclerView recyclerView) {
        super(0, view, component);
        this.recyclerView = recyclerView;
    }

    public abstract void bindViewModel(AppViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
