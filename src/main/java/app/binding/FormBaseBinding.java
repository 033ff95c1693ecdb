/*
 * Abstract base that EnquiryFormBinding extends; it passes root and component to
 * ViewDataBindingBridge, demands setHandler and accepts no variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBindingBridge {
  public FormBaseBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setHandler();

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
