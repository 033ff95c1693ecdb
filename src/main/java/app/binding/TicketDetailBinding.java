/*
 * Binds a ticket detail screen whose RecyclerView adapter is taken from a WalletViewModel's
 * refreshCallback field. The constructor fills twenty-four slots via mapBindings, keeps only the
 * list as a field and casts the other views locally. setItemModel stores the model in the
 * inherited model field and sets dirty bit 0, while q0 sets bit 1. l0 takes and clears the flags
 * under the lock and applies the adapter when either bit is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.drarevio.user.R;
import com.drarevio.user.utils.CornorLinearLayout;
import com.drarevio.user.utils.ShimmerLayout;

import app.adapter.MultiTypeAdapter;
import app.home.WalletViewModel;

public final class TicketDetailBinding extends ItemBinding {
   /**
    * IDs map to slots 2–23; slot 0 (RelativeLayout root) and slot 1 (RecyclerView) have no entry
    * and come from their binding tags, so the array size 24 covers indices 0–23.
    */
   public static final SparseIntArray viewIds;
   public long dirtyFlags;
   /**
    * The only view kept as a field, since l0 sets its adapter on every pass with dirty bits.
    */
   public final RecyclerView recyclerView;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.headerLay, 2);
      viewIds.put(R.id.back, 3);
      viewIds.put(R.id.swipeRefreshLayout, 4);
      viewIds.put(R.id.scrollViewLay, 5);
      viewIds.put(R.id.shimmerLayout, 6);
      viewIds.put(R.id.ticketId, 7);
      viewIds.put(R.id.orderId, 8);
      viewIds.put(R.id.statusLay, 9);
      viewIds.put(R.id.status, 10);
      viewIds.put(R.id.date, 11);
      viewIds.put(R.id.productName, 12);
      viewIds.put(R.id.title, 13);
      viewIds.put(R.id.description, 14);
      viewIds.put(R.id.attachmentLay, 15);
      viewIds.put(R.id.viewMore, 16);
      viewIds.put(R.id.chatLay, 17);
      viewIds.put(R.id.chatImageLay, 18);
      viewIds.put(R.id.chatImage, 19);
      viewIds.put(R.id.close, 20);
      viewIds.put(R.id.et_message, 21);
      viewIds.put(R.id.attachment, 22);
      viewIds.put(R.id.sendChat, 23);
   }

   public TicketDetailBinding(androidx.databinding.DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 24, null, viewIds));
   }

   private TicketDetailBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      // The casts below throw ClassCastException if the layout places a different type at a mapped
      // ID, including the custom CornorLinearLayout and ShimmerLayout.
      super(component, root);
      ImageView attachment = (ImageView)views[22];
      LinearLayout attachmentLay = (LinearLayout)views[15];
      ImageView back = (ImageView)views[3];
      ImageView chatImage = (ImageView)views[19];
      MaterialCardView chatImageLay = (MaterialCardView)views[18];
      AppBarLayout chatLay = (AppBarLayout)views[17];
      ImageView close = (ImageView)views[20];
      TextView date = (TextView)views[11];
      TextView description = (TextView)views[14];
      AppCompatEditText etMessage = (AppCompatEditText)views[21];
      LinearLayout headerLay = (LinearLayout)views[2];
      TextView orderId = (TextView)views[8];
      TextView productName = (TextView)views[12];
      NestedScrollView scrollViewLay = (NestedScrollView)views[5];
      ImageView sendChat = (ImageView)views[23];
      ShimmerLayout shimmerLayout = (ShimmerLayout)views[6];
      TextView status = (TextView)views[10];
      CornorLinearLayout statusLay = (CornorLinearLayout)views[9];
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)views[4];
      TextView ticketId = (TextView)views[7];
      TextView title = (TextView)views[13];
      TextView viewMore = (TextView)views[16];
      // Replaced by 2 when q0 runs as the constructor's last step.
      this.dirtyFlags = -1L;
      RelativeLayout rootLayout = (RelativeLayout)views[0];
      rootLayout.setTag((Object)null);
      this.recyclerView = (RecyclerView)views[1];
      this.recyclerView.setTag((Object)null);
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
      WalletViewModel model = this.model;
      MultiTypeAdapter adapter;
      // Example: right after construction dirty is 2 and model is null, so setAdapter(null) runs;
      // after setItemModel(w) dirty is 1 and w.refreshCallback becomes the adapter.
      if ((dirty & 3L) == 0L) {
         adapter = null;
      } else if (model != null) {
         adapter = model.refreshCallback;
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
   public final void setItemModel(WalletViewModel model) {
      // The model goes into the inherited field before bit 0 is set, so the pass that clears the
      // bit reads it; a null model makes that pass clear the adapter.
      this.model = model;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.E();
      this.v0();
   }
}
