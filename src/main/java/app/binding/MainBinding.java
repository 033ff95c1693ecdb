/*
 * Binds the drawer screen. mapBindings gathers six slots: slot 0 the DrawerLayout, slot 1 the
 * RecyclerView, slot 2 the binding of the included menu layout and slots 3 to 5 plain views.
 * setModel marks bit 0x1; l0 then reads that bit or the constructor's 0x2 and hands the model's
 * menuAdapter to the RecyclerView. q0, o0, l0 and setLifecycleOwner each also call into the
 * included menu binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.drarevio.user.R;
import com.drarevio.user.view.MainModel;

import app.adapter.MultiTypeAdapter;

public final class MainBinding extends MainDrawerBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray VIEWS_WITH_IDS;
  // variables
  public long dirtyFlags = -1L;
  public final BaseLayoutBinding menu;

  static {
    INCLUDES.layouts[0] = new String[] {"menu"};
    INCLUDES.indexes[0] = new int[] { 2};
    INCLUDES.layoutIds[0] = new int[] {R.layout.menu};
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.mainLayout, 3);
    VIEWS_WITH_IDS.put(R.id.main_content, 4);
    VIEWS_WITH_IDS.put(R.id.bottomView, 5);
  }

  public MainBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (DrawerLayout) bindings[0], (RecyclerView) bindings[1]);
    AppBarLayout bottomView = (AppBarLayout) bindings[5];
    FrameLayout mainContent = (FrameLayout) bindings[4];
    LinearLayout mainLayout = (LinearLayout) bindings[3];
    this.drawerLayout.setTag(null);
    this.menu = (BaseLayoutBinding) bindings[2];
    if (this.menu != null) {
      // the included menu binding reports to this binding
      setContainedBinding(this.menu);
    }
    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    q0();
  }

  @Override
  public void l0() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setModel call arriving while the views
      // update sets new bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MainModel model = this.model;
    // Bit 0x1 comes from setModel and 0x2 from q0, and either one reapplies the adapter. Example:
    // after setModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the adapter is set; once l0
    // has cleared the flags, the result is 0 and the RecyclerView is left alone.
    long modelChanged = dirtyFlags & 0x3L;
    MultiTypeAdapter modelAdapter = modelChanged != 0L && model != null ? model.menuAdapter : null;
    if (modelChanged != 0L) {
      this.recyclerView.setAdapter(modelAdapter);
    }
    this.menu.m0();
  }

  @Override
  public boolean o0() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.menu.o0()) {
      return true;
    }
    return false;
  }

  @Override
  public void q0() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    this.menu.q0();
    v0();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.menu.w0(lifecycleOwner);
  }

  @Override
  public boolean t0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public void setModel(MainModel model) {
    this.model = model;
    synchronized(this) {
      // ORs in 0x1 so a pending 0x2 from q0 survives; both bits fall inside the 0x3 mask that l0
      // reads.
      dirtyFlags |= 0x1L;
    }
    E();
    v0();
  }
}
