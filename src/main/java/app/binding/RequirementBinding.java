/*
 * Binds a layout of two RecyclerViews, an EditText, TextViews, a CheckBox and a Button inside a
 * SwipeRefreshLayout. The constructor fills twelve slots through mapBindings, passes slot 0 to the
 * base, casts the rest only locally and then tags the root with this binding. dirtyFlags is set to
 * 2 by q0, cleared by l0 and tested by o0; no view gets values from a model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.R;

import app.order.ManageOrderViewModel;

public final class RequirementBinding extends RefreshContentBinding {
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      // IDs map to slots 1–11; slot 0, the SwipeRefreshLayout root, has no ID entry and must come
      // from its binding tag.
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.mainLayout, 1);
      viewIds.put(R.id.docRecyclerView, 2);
      viewIds.put(R.id.scrollText, 3);
      viewIds.put(R.id.requirmentText, 4);
      viewIds.put(R.id.requirmentEt, 5);
      viewIds.put(R.id.attechRequire, 6);
      viewIds.put(R.id.wordCount, 7);
      viewIds.put(R.id.fileRecyclerView, 8);
      viewIds.put(R.id.checkBoxLay, 9);
      viewIds.put(R.id.checkBoxOrder, 10);
      viewIds.put(R.id.startOrder, 11);
   }

   public RequirementBinding(androidx.databinding.DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIds));
   }

   private RequirementBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      // The cast requires the layout's root to be a SwipeRefreshLayout; any other root type throws
      // ClassCastException here.
      super(component, root, (SwipeRefreshLayout)views[0]);
      LinearLayout attechRequire = (LinearLayout)views[6];
      LinearLayout checkBoxLay = (LinearLayout)views[9];
      CheckBox checkBoxOrder = (CheckBox)views[10];
      RecyclerView docRecyclerView = (RecyclerView)views[2];
      RecyclerView fileRecyclerView = (RecyclerView)views[8];
      LinearLayout mainLayout = (LinearLayout)views[1];
      EditText requirmentEt = (EditText)views[5];
      TextView requirmentText = (TextView)views[4];
      NestedScrollView scrollText = (NestedScrollView)views[3];
      Button startOrder = (Button)views[11];
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)views[0];
      TextView wordCount = (TextView)views[7];
      this.dirtyFlags = -1L;
      // refreshLayout is inherited from the base; its tag is cleared here, not through the local
      // swipeRefreshLayout.
      this.refreshLayout.setTag((Object)null);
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
    * Takes a ManageOrderViewModel but ignores it, so calling this changes neither the views nor
    * dirtyFlags.
    */
   @Override
   public final void setRefreshListener(ManageOrderViewModel model) {
   }
}
