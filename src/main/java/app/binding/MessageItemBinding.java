/*
 * Binds a message item with seven slots. The ids for clickLay, name2, message, attachmentLay,
 * name1 and date map to slots 1 to 6, and slot 0 is a LinearLayout. Six of these views are handed
 * to CardBaseBinding in its constructor's parameter order. The dirty-flag methods only track the
 * 0x1 request that q0 raises during construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;

public final class MessageItemBinding extends CardBaseBinding {
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.clickLay, 1);
    VIEWS_WITH_IDS.put(R.id.name2, 2);
    VIEWS_WITH_IDS.put(R.id.message, 3);
    VIEWS_WITH_IDS.put(R.id.attachmentLay, 4);
    VIEWS_WITH_IDS.put(R.id.name1, 5);
    VIEWS_WITH_IDS.put(R.id.date, 6);
  }
  // variables
  public long dirtyFlags = -1L;

  public MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
  }

  private MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go by position, not by id: slot 4 (attachmentLay) first, then slots 1, 6, 0, 3 and
    // 2, so reordering either list swaps views between fields.
    super(bindingComponent, root, (LinearLayout) bindings[4], (CornorLinearLayout) bindings[1],
        (TextView) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
    ImageView name1 = (ImageView) bindings[5];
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
