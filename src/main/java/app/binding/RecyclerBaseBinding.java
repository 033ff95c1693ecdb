/*
 * Abstract base for a binding that receives an OffersModel through setListModel; it accepts no
 * variable by id, because setVariable returns false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.OffersModel;

public abstract class RecyclerBaseBinding extends ViewDataBindingBridge {
	public abstract void setListModel(OffersModel listModel);

	public RecyclerBaseBinding(Object bindingComponent, View root) {
		super(0, root, bindingComponent);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
