package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NameImageBaseBinding extends ViewDataBinding {
	/** A container for name and image views. */
	public final LinearLayout container;

	/** An image view. */
	public final ImageView imageView;

	/** A title view. */
	public final TextView titleView;
	/**
	 * Arguments go container, image, title. NameImageItemBinding passes views[2] as the image and
	 * views[1] as the title to fit its slots.
	 */
	public NameImageBaseBinding(Object bindingComponent, View root, LinearLayout container, ImageView imageView, TextView titleView) {
		super(0, root, bindingComponent);
		this.container = container;
		this.imageView = imageView;
		this.titleView = titleView;
	}

	public static final int noId = 0;
}
