/*
 * Abstract base for the splash_activity layout binding, which declares no view fields and accepts
 * no variables. inflate creates the binding without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public abstract class VersionInfoBaseBinding extends ViewDataBindingBridge {
	public VersionInfoBaseBinding(Object bindingComponent, View root) {
		super(0, root, bindingComponent);
	}

	public static final int noId = 0;

	/**
	 * Takes only an inflater and passes a null parent with attach set to false, so the caller
	 * decides where the root view goes.
	 */
	public static VersionInfoBaseBinding inflate(LayoutInflater inflater) {
		return inflateInternal(inflater, R.layout.splash_activity, null, false, DataBindingUtil.getDefaultComponent());
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for every id: the layout has no variables.
		return false;
	}
}
