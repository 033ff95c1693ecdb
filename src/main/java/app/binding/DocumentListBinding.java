/*
 * Binds a screen whose RecyclerView takes its adapter from a DocumentModel. setDocumentModel
 * stores the model and sets dirty bit 0, while q0 sets bit 1. l0 takes and clears the flags under
 * the lock, then sets the list's adapter when either bit was set. o0 reports whether bits are
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevio.user.R;
import com.drarevio.user.view.home.DocumentModel;

import app.adapter.MultiTypeAdapter;

public final class DocumentListBinding extends DocumentListBase {
   /**
    * Only R.id.back has an ID entry; slots 0 and 1 (root and list) have none here and must come
    * from their binding tags.
    */
   public static final SparseIntArray viewIds;
   public long dirtyFlags;
   public final RecyclerView recyclerView;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.back, 2);
   }

   public DocumentListBinding(androidx.databinding.DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
   }

   private DocumentListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      super(component, root);
      ImageView back = (ImageView)views[2];
      this.dirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)views[0];
      rootLayout.setTag((Object)null);
      RecyclerView list = (RecyclerView)views[1];
      this.recyclerView = list;
      list.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.q0();
   }

   @Override
   public final void l0() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // bit 0: model set, bit 1: full invalidation
      DocumentModel model = super.documentModel;
      MultiTypeAdapter adapter;
      // Example: after the constructor dirty is 2, so a null model gives setAdapter(null); after
      // setDocumentModel(m) dirty is 1 and m.getDocAdapter() is set; with dirty 0 the list is left
      // alone.
      if ((dirty & 3L) == 0L) {
         adapter = null;
      } else if (model != null) {
         adapter = model.getDocAdapter();
      } else {
         adapter = null;
      }

      if ((dirty & 3L) != 0L) {
         this.recyclerView.setAdapter(adapter);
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
   public final void setDocumentModel(DocumentModel model) {
      // The model is written before bit 0 is set, so a pass that sees the bit reads this model.
      super.documentModel = model;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.E();
      this.v0();
   }
}
