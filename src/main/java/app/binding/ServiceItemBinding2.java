/*
 * Binds the row layout behind ServiceItemBaseBinding. mapBindings collects eight slots: slot 0 is
 * a LinearLayout and slots 1 to 7 are the views with the ids in VIEWS_WITH_IDS. The constructor
 * hands all eight to the base class, then q0 sets flag 0x1 for l0 to clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class ServiceItemBinding2 extends ServiceItemBaseBinding {
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.image, 1);
    VIEWS_WITH_IDS.put(R.id.serviceName, 2);
    VIEWS_WITH_IDS.put(R.id.amount, 3);
    VIEWS_WITH_IDS.put(R.id.serviceId, 4);
    VIEWS_WITH_IDS.put(R.id.date, 5);
    VIEWS_WITH_IDS.put(R.id.status, 6);
    VIEWS_WITH_IDS.put(R.id.statusImg, 7);
  }
  // variables
  public long dirtyFlags = -1L;

  public ServiceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
  }

  private ServiceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor: amount is slot 3, container 0, date 5, image 1,
    // serviceId 4, serviceName 2, status 6 and statusImg 7, matching the ids put in
    // VIEWS_WITH_IDS.
    super(bindingComponent, root, (TextView) bindings[3], (LinearLayout) bindings[0],
        (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[4],
        (TextView) bindings[2], (TextView) bindings[6], (ImageView) bindings[7]);
    container.setTag(null);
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
