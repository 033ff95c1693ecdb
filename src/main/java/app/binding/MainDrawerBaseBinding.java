/*
 * Abstract binding for the drawer screen that holds the DrawerLayout, its RecyclerView and a
 * MainModel. MainBinding fills the two views from its mapped array and implements setModel, while
 * inflate targets the main_activity layout with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevio.user.R;
import com.drarevio.user.view.MainModel;

public abstract class MainDrawerBaseBinding extends ViewDataBindingBridge {
  public static final int DEFAULT_VALUE = 0;

  public final DrawerLayout drawerLayout;

  public final RecyclerView recyclerView;

  /**
   * Public, and written by MainBinding.setModel; MainBinding.l0 reads it to find the menu adapter.
   */
  public MainModel model;

  public MainDrawerBaseBinding(Object _bindingComponent, View _root, DrawerLayout drawerLayout,
      RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.drawerLayout = drawerLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(MainModel model);

  public static MainDrawerBaseBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.main_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
