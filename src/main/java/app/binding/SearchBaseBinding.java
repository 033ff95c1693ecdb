/*
 * Abstract binding base carrying a public SearchModel field; SearchBinding implements setModel to
 * store it and reads it when applying the list adapter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.view.home.SearchModel;

public abstract class SearchBaseBinding extends ViewDataBindingBridge {
  public SearchModel model;

  public SearchBaseBinding(Object _bindingComponent, View _root) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setModel(SearchModel model);

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
