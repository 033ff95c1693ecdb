/*
 * Abstract binding base over ViewDataBindingBridge that accepts no variables: setVariable reports
 * false for every id and value.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBindingBridge {
   public BaseBinding2(Object component, View root) {
      super(0, root, component);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
