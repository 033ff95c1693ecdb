/*
 * Binds a single-text item: slot 0 is a LinearLayout and slot 1 the TextView with id R.id.name,
 * and both are passed to ItemBaseBinding. q0 at the end of construction sets flag 0x1, which l0
 * clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class NameItemBinding extends ItemBaseBinding {
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.name, 1);
  }
  // variables
  public long dirtyFlags = -1L;

  public NameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Array length 2 fits slot 0 and the one mapped id; there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
  }

  private NameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1]);
    // Clears the tag on the view that ItemBaseBinding exposes as rootLayout.
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    q0();
  }
  @Override
  public void l0() {
    synchronized(this) {
        this.dirtyFlags = 0L;
    }
  }
  @Override
  public boolean o0() {
    synchronized(this) {
        return dirtyFlags != 0L;
    }
  }
  @Override
  public void q0() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    v0();
  }

  @Override
  public boolean t0(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
