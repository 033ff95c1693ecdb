/*
 * Abstract binding base that keeps the layout's RelativeLayout container, set once in the
 * constructor, and requires subclasses to accept an OffersModel through setModel.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.home.OffersModel;

public abstract class DetailBaseBinding extends ViewDataBindingBridge {
  public final RelativeLayout container;

  public DetailBaseBinding(Object _bindingComponent, View _root, RelativeLayout container) {
    super(0, _root, _bindingComponent);
    this.container = container;
  }

  public abstract void setModel(OffersModel model);

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id, so setVariable never stores anything here.
    return false;
  }
}
