/*
 * Filters the operator chooser's plan list as the search text changes. With text present, it hides
 * the tab bar and collects plans from every group whose amount or validity equals the query. With
 * empty text, it restores the selected tab's plans and shows the tab bar again. The status text
 * signals an empty search result, and the collected list replaces the plan adapter's items.
 */
package app.bbps;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIds;

import com.drarevio.user.model.bbps.PlanItem;
import com.drarevio.user.model.bbps.PlanItem2;
import com.drarevio.user.model.bbps.PlanItem2Array;
import com.drarevio.user.view.bbps.ChooseMobileOperator;

import java.util.ArrayList;
import java.util.Iterator;

public final class OperatorSearchTextWatcher implements TextWatcher {
   public final ChooseMobileOperator chooser;

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // With no plans loaded, edits are ignored and the adapter is left as it was.
      if (!this.chooser.planItems.isEmpty()) {
         PlanItem2Array results = new PlanItem2Array();

         ((TextView)this.chooser.findCachedView(ResourceIds.txstatus)).setVisibility(8);
         if (((EditText)this.chooser.findCachedView(ResourceIds.etSearch)).length() > 0) {
            ((RecyclerView)this.chooser.findCachedView(ResourceIds.recyclerTab)).setVisibility(8);
            ((TextView)this.chooser.findCachedView(ResourceIds.txstatus)).setVisibility(8);
            String query = ((EditText)this.chooser.findCachedView(ResourceIds.etSearch)).getText().toString();
            Iterator<PlanItem> planIterator = this.chooser.planItems.iterator();

            while(planIterator.hasNext()) {

               PlanItem planItem = planIterator.next();
               Iterator<PlanItem2> itemIterator = planItem.getData().iterator();

               // The status ends visible only when nothing matched: each non-match shows it while
               // results is empty, and each match, or any item after one, hides it, so items A no,
               // B yes, C no end hidden.
               while(itemIterator.hasNext()) {
                  // Matching is exact string equality across every group, not only the selected
                  // tab, so query 199 matches amount 199 but not 1999.
                  PlanItem2 item = itemIterator.next();
                  // a plan matches when its amount or validity equals the query
                  if (Intrinsics.areEqual(item.getAmount(), query) || Intrinsics.areEqual(item.getValidity(), query)) {
                     results.add(item);
                     ((TextView)this.chooser.findCachedView(ResourceIds.txstatus)).setVisibility(8);
                  } else {
                     ((TextView)this.chooser.findCachedView(ResourceIds.txstatus)).setVisibility(results.isEmpty() ? 0 : 8);
                  }
               }
            }
         } else {
            // An empty search restores the group at the tab adapter's selected position.
            results.addAll(this.chooser.planItems.get(this.chooser.tabAdapter.getSelectedPosition()).getData());
            ((RecyclerView)this.chooser.findCachedView(ResourceIds.recyclerTab)).setVisibility(0);
            ((TextView)this.chooser.findCachedView(ResourceIds.txstatus)).setVisibility(8);
         }

         // Replaces the adapter content with the filtered or restored list.
         this.chooser.planAdapter.updateItems((ArrayList)results);
      }

   }

   public OperatorSearchTextWatcher(ChooseMobileOperator chooser) {
      this.chooser = chooser;
   }
}
