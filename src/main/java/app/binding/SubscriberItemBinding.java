/*
 * Binds the subscriber row by mapping four IDs to slots 1–4, handing the cast views to
 * SubscriberItemBase and tagging the root with this binding. dirtyFlags is the only state: q0 sets
 * it to 1, l0 clears it, and o0 reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class SubscriberItemBinding extends SubscriberItemBase {
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.image, 1);
      viewIds.put(R.id.name, 2);
      viewIds.put(R.id.subscriberId, 3);
      viewIds.put(R.id.last, 4);
   }

   public SubscriberItemBinding(androidx.databinding.DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
   }

   private SubscriberItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      // Slot order to the base: 1 avatar (image), 0 container, 4 last, 2 name, 3 subscriberId;
      // these indices must match the table above.
      super(root, (ImageView)views[1], (LinearLayout)views[0], (TextView)views[4], (TextView)views[2], (TextView)views[3], component);
      LinearLayout rootLayout = (LinearLayout)views[0];
      // Set to -1 here but replaced by 1 when q0 runs at the end of the constructor.
      this.dirtyFlags = -1L;
      rootLayout.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.q0();
   }

   @Override
   public final void l0() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean o0() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void q0() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.v0();
   }

   @Override
   public final boolean t0(int fieldIndex, int propertyId, Object sender) {
      return false;
   }
}
