/*
 * Abstract binding base holding a RelativeLayout container set once in the constructor. Subclasses
 * such as WebPageBinding supply it and implement setHandler, and no variables are accepted.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBindingBridge {
  public final RelativeLayout container;

  public RelativeLayoutBinding(Object _bindingComponent, View _root, RelativeLayout container) {
    super(0, _root, _bindingComponent);
    this.container = container;
  }

  public abstract void setHandler();

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
