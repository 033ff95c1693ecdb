/*
 * Binds a layout of images, texts and a confirm view. The static table maps eleven view IDs to
 * slots 1–11. The public constructor collects twelve views through mapBindings, and the private
 * one casts them and registers this binding on the root. dirtyFlags is the only state: q0 sets it
 * to 2, l0 clears it and o0 reports whether any bit is set, all under the instance lock. No view
 * receives data, so l0 writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarevio.user.R;

public final class ConfirmBinding extends ConfirmBase {
   /**
    * Maps layout IDs to slot indices in the mapBindings result; slot 0 has no ID entry, so the
    * root must come from its binding tag.
    */
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.headerLay, 1);
      viewIds.put(R.id.back, 2);
      viewIds.put(R.id.title, 3);
      viewIds.put(R.id.support, 4);
      viewIds.put(R.id.image, 5);
      viewIds.put(R.id.opImage, 6);
      viewIds.put(R.id.nameUser, 7);
      viewIds.put(R.id.nameMobile, 8);
      viewIds.put(R.id.opName, 9);
      viewIds.put(R.id.opNameImage, 10);
      viewIds.put(R.id.confirm, 11);
   }

   public ConfirmBinding(androidx.databinding.DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIds));
   }

   private ConfirmBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      super(component, root, (LinearLayout)views[0]);
      // Each cast throws ClassCastException if the view at that slot has another type, so this
      // table and the layout must agree.
      ImageView back = (ImageView)views[2];
      TextView confirm = (TextView)views[11];
      LinearLayout headerLay = (LinearLayout)views[1];
      ShapeableImageView image = (ShapeableImageView)views[5];
      TextView nameMobile = (TextView)views[8];
      TextView nameUser = (TextView)views[7];
      ImageView opImage = (ImageView)views[6];
      TextView opName = (TextView)views[9];
      ImageView opNameImage = (ImageView)views[10];
      LinearLayout rootLayout = (LinearLayout)views[0];
      ImageView support = (ImageView)views[4];
      TextView title = (TextView)views[3];
      // Starts at -1 (all bits set), but q0 at the end of the constructor replaces it with 2.
      this.dirtyFlags = -1L;
      rootLayout.setTag((Object)null);
      // Tagging root with this binding lets DataBindingUtil find the binding from the view.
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
         this.dirtyFlags = 2L;
      }

      this.v0();
   }

   @Override
   public final boolean t0(int fieldIndex, int propertyId, Object sender) {
      return false;
   }

   @Override
   public final void setClickHandler() {
   }
}
