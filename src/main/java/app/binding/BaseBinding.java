/*
 * Abstract binding base that forwards the root view and binding component to ViewDataBindingBridge
 * and accepts no binding variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBindingBridge {
  public BaseBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setHandler();

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
