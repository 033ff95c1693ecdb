/*
 * Holds the views of the history_filter_adapter layout, a container with an image and a title, and
 * creates bindings of that layout through inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public abstract class NameImageBaseBinding extends ViewDataBindingBridge {
	/** A container for name and image views. */
	public final LinearLayout container;

	/** An image view. */
	public final ImageView imageView;

	/** A title view. */
	public final TextView titleView;
	/**
	 * Views are matched by widget type, not by slot number: NameImageItemBinding passes slot 2 as
	 * the image and slot 1 as the title.
	 */
	public NameImageBaseBinding(Object bindingComponent, View root, LinearLayout container, ImageView imageView, TextView titleView) {
		super(0, root, bindingComponent);
		this.container = container;
		this.imageView = imageView;
		this.titleView = titleView;
	}

	public static final int noId = 0;

	public static NameImageBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
		// Passes parent and attach through unchanged, with DataBindingUtil's default component.
		return inflateInternal(inflater, R.layout.history_filter_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for every id: this binding accepts no variables.
		return false;
	}
}
