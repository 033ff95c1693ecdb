/*
 * Holds the three views of the home_adapter layout, a container with an image and a title, and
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

public abstract class ImageTextBaseBinding extends ViewDataBindingBridge {
	/** A container for image and text views. */
	public final LinearLayout container;

	/** An image view. */
	public final ImageView imageView;

	/** A title view. */
	public final TextView titleView;
	/**
	 * Stores the views exactly as given; nothing is looked up here.
	 */
	public ImageTextBaseBinding(Object bindingComponent, View root, LinearLayout container, ImageView imageView, TextView titleView) {
		super(0, root, bindingComponent);
		this.container = container;
		this.imageView = imageView;
		this.titleView = titleView;
	}

	public static final int noId = 0;

	public static ImageTextBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
		// Passes parent and attach through unchanged, with DataBindingUtil's default component.
		return inflateInternal(inflater, R.layout.home_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for any id, so setting a layout variable by id has no effect on this
		// binding.
		return false;
	}
}
