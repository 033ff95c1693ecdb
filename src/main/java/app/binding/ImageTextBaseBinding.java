package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
	/** A container for image and text views. */
	public final LinearLayout container;

	/** An image view. */
	public final ImageView imageView;

	/** A title view. */
	public final TextView titleView;
	/**
	 * The shape matches NameImageBaseBinding. Arguments go container, image, title, whatever slot
	 * order a subclass's viewIds uses.
	 */
	public ImageTextBaseBinding(Object bindingComponent, View root, LinearLayout container, ImageView imageView, TextView titleView) {
		super(0, root, bindingComponent);
		this.container = container;
		this.imageView = imageView;
		this.titleView = titleView;
	}

	public static final int noId = 0;
}
