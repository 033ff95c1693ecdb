/*
 * Binds a row layout by mapping four IDs to slots 1–4. The constructor hands the cast views
 * straight to LiveItemBase before registering itself on the root. No data reaches the views;
 * dirtyFlags alone is tracked, set by q0, cleared by l0 and tested by o0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.R;

public final class LiveItemBinding extends LiveItemBase {
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.live, 1);
      viewIds.put(R.id.coming, 2);
      viewIds.put(R.id.image, 3);
      viewIds.put(R.id.name, 4);
   }

   public LiveItemBinding(androidx.databinding.DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
   }

   private LiveItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      // Slots go to the base by the ID table: 3 image, 0 container, 2 coming, 1 live, 4 name;
      // reordering either list shifts views into the wrong fields.
      super(root, (ImageView)views[3], (LinearLayout)views[0], (TextView)views[2], (TextView)views[1], (TextView)views[4], component);
      LinearLayout rootLayout = (LinearLayout)views[0];
      TextView coming = (TextView)views[2];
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
         // Unlike the screen bindings, which use 2, this row marks itself dirty with 1.
         this.dirtyFlags = 1L;
      }

      this.v0();
   }

   @Override
   public final boolean t0(int fieldIndex, int propertyId, Object sender) {
      return false;
   }
}
