package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base for layouts with a LinearLayout container and one image. Both views are final and
 * set once here.
 */
public abstract class ImageItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final LinearLayout container;

  public final ImageView image;

  public ImageItemBaseBinding(Object _bindingComponent, View _root, LinearLayout container,
      ImageView image) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.image = image;
  }
}
