/*
 * Abstract binding base that keeps the layout's LinearLayout container for subclasses and declares
 * setClickHandler; setVariable returns false for every id, so no variable can be bound by id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmBase extends ViewDataBindingBridge {
   public final LinearLayout container;

   public ConfirmBase(Object component, View root, LinearLayout container) {
      super(0, root, component);
      this.container = container;
   }

   public abstract void setClickHandler();

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
