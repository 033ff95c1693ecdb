/*
 * Declares an abstract binding that holds two RecyclerViews and a ProfileViewModel2. Subclasses
 * implement setListModel; ListTitleBinding, for example, copies the model's adapters onto the
 * lists. setVariable accepts no variable id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ProfileViewModel2;

public abstract class DualListBinding extends ViewDataBindingBridge
{
    /**
     * Is not final. It is written by setListModel and read when bindings are applied.
     */
    public ProfileViewModel2 model;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public DualListBinding(Object _bindingComponent, View _root, RecyclerView firstList,
            RecyclerView secondList)
    {
        super(0, _root, _bindingComponent);
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public abstract void setListModel(ProfileViewModel2 listModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
