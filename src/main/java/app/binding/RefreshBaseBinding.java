/*
 * Abstract base for bindings whose root is a SwipeRefreshLayout, which it keeps in refreshLayout.
 * Subclasses implement updateView, and no variable is accepted by id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshBaseBinding extends ViewDataBindingBridge {
	/** Refresh layout. */
	public final SwipeRefreshLayout refreshLayout;

	public abstract void updateView();

	public RefreshBaseBinding(Object bindingComponent, View root, SwipeRefreshLayout refreshLayout) {
		super(0, root, bindingComponent);
		this.refreshLayout = refreshLayout;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
