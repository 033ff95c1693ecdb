/*
 * Abstract base for a tabbed pager binding that receives a ManageOrderViewModel through
 * setTabsModel; setVariable rejects every id by returning false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.ManageOrderViewModel;

/** Data-binding: tabs with a pager. */
public abstract class TabsPagerBaseBinding extends ViewDataBindingBridge {
	public abstract void setTabsModel(ManageOrderViewModel tabsModel);

	public TabsPagerBaseBinding(Object bindingComponent, View root) {
		super(0, root, bindingComponent);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
