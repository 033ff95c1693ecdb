/*
 * Binds a list screen whose RecyclerView adapter comes from a DateRangeViewModel's dateListener
 * field. setListModel stores the model and sets dirty bit 0, while q0 sets bit 1. l0 swaps out the
 * flags under the lock and sets the adapter when either bit was pending, and o0 says whether a
 * pass is due. The other views are only cast in the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drarevio.user.R;

import app.adapter.MultiTypeAdapter;
import app.home.DateRangeViewModel;

public final class ListBinding extends ListBase {
   /**
    * Slots 2–7 map by ID; slot 0 (the RelativeLayout root) and slot 1 (the RecyclerView) have no
    * entry and must be found by binding tag.
    */
   public static final SparseIntArray viewIds;
   public long dirtyFlags;
   public final RecyclerView recyclerView;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.back, 2);
      viewIds.put(R.id.title, 3);
      viewIds.put(R.id.reportIssue, 4);
      viewIds.put(R.id.swipeRefreshLayout, 5);
      viewIds.put(R.id.emptyLay, 6);
      viewIds.put(R.id.filterImage, 7);
   }

   public ListBinding(androidx.databinding.DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
   }

   private ListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      super(component, root);
      ImageView back = (ImageView)views[2];
      LinearLayout emptyLay = (LinearLayout)views[6];
      ShapeableImageView filterImage = (ShapeableImageView)views[7];
      TextView reportIssue = (TextView)views[4];
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)views[5];
      TextView title = (TextView)views[3];
      this.dirtyFlags = -1L;
      // The root here must be a RelativeLayout; any other root type in the layout makes this cast
      // throw.
      RelativeLayout rootLayout = (RelativeLayout)views[0];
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
      DateRangeViewModel model = super.reportModel;
      MultiTypeAdapter adapter;
      // Example: with flags at 0, setting a model gives dirty 1, and the adapter becomes
      // model.dateListener, which may itself be null; a null model clears the adapter.
      if ((dirty & 3L) == 0L) {
         adapter = null;
      } else if (model != null) {
         adapter = model.dateListener;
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
   public final void setListModel(DateRangeViewModel model) {
      // Stored before bit 0 is set, so the next l0 pass reads this model.
      super.reportModel = model;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.E();
      this.v0();
   }
}
