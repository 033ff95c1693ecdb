package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VersionInfoBaseBinding extends ViewDataBinding {
	/**
	 * It declares no views or setters. The subclass keeps its views as locals.
	 */
	public VersionInfoBaseBinding(Object bindingComponent, View root) {
		super(0, root, bindingComponent);
	}

	public static final int noId = 0;
}
