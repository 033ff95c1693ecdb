/*
 * Abstract binding holding eight views of one row layout: two ImageViews, five TextViews and a
 * LinearLayout container, all final and set once through the constructor. ServiceItemBinding2
 * supplies them from its mapped array, and the static inflate helper targets the history_adapter
 * layout with the default component.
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

public abstract class ServiceItemBaseBinding extends ViewDataBindingBridge {
  public static final int DEFAULT_VALUE = 0;

  public final TextView amount;

  public final LinearLayout container;

  public final TextView date;

  public final ImageView image;

  public final TextView serviceId;

  public final TextView serviceName;

  public final TextView status;

  public final ImageView statusImg;

  /**
   * Parameters are bound by position, so callers must keep this exact order; swapping two
   * TextViews would still compile.
   */
  public ServiceItemBaseBinding(Object _bindingComponent, View _root, TextView amount,
      LinearLayout container, TextView date, ImageView image, TextView serviceId,
      TextView serviceName, TextView status, ImageView statusImg) {
    super(0, _root, _bindingComponent);
    this.amount = amount;
    this.container = container;
    this.date = date;
    this.image = image;
    this.serviceId = serviceId;
    this.serviceName = serviceName;
    this.status = status;
    this.statusImg = statusImg;
  }

  public static ServiceItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return inflateInternal(inflater, R.layout.history_adapter, parent, attach, DataBindingUtil.getDefaultComponent());
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
