/*
 * Abstract binding base holding the DateRangeViewModel that supplies list data, with setListModel
 * to set it; setVariable accepts no ids and returns false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.DateRangeViewModel;

public abstract class ListBase extends ViewDataBindingBridge {
   public DateRangeViewModel reportModel;

   public ListBase(Object component, View root) {
      super(0, root, component);
   }

   public abstract void setListModel(DateRangeViewModel model);

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
