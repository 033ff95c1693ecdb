/*
 * Binds a form layout of text inputs, a save button and a back view without pushing data into any
 * of them. The constructor gathers seven slots via mapBindings, casts the six ID-mapped ones and
 * registers itself on the root. dirtyFlags is the only state: q0 sets it to 2, l0 clears it and o0
 * tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drarevio.user.R;

public final class KycBinding extends EmptyBinding {
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.back, 1);
      viewIds.put(R.id.aadhar, 2);
      viewIds.put(R.id.userNameLay, 3);
      viewIds.put(R.id.pan, 4);
      viewIds.put(R.id.gst, 5);
      viewIds.put(R.id.save, 6);
   }

   public KycBinding(androidx.databinding.DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
   }

   private KycBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      super(component, root);
      // These casts throw ClassCastException if the layout puts another view type at a mapped ID,
      // so the types here must match the layout.
      TextInputEditText aadhar = (TextInputEditText)views[2];
      ImageView back = (ImageView)views[1];
      TextInputEditText gst = (TextInputEditText)views[5];
      TextInputEditText pan = (TextInputEditText)views[4];
      Button save = (Button)views[6];
      TextInputLayout userNameLay = (TextInputLayout)views[3];
      this.dirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)views[0];
      // Slot 0 has no ID entry, so the root LinearLayout comes from its binding tag, which is
      // cleared here once captured.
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
         this.dirtyFlags = 2L;
      }

      this.v0();
   }

   @Override
   public final boolean t0(int fieldIndex, int propertyId, Object sender) {
      return false;
   }

   /**
    * Does nothing; the form's views get no values through this binding.
    */
   @Override
   public final void updateView() {
   }
}
