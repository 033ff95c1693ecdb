/*
 * Abstract binding for an item layout holding a LinearLayout container and an ImageView, both
 * final and fixed at construction. ImageItemBinding supplies them from its mapped array, and the
 * static inflate helper targets the offer_adapter layout with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public abstract class ImageItemBaseBinding extends ViewDataBindingBridge {
  public static final int DEFAULT_VALUE = 0;

  public final LinearLayout container;

  public final ImageView image;

  public ImageItemBaseBinding(Object _bindingComponent, View _root, LinearLayout container,
      ImageView image) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.image = image;
  }

  public static ImageItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // Passes DataBindingUtil.getDefaultComponent, which is null unless the app has set a default
    // component.
    return inflateInternal(inflater, R.layout.offer_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
