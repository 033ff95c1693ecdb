/*
 * Keeps the confirm button in step with the amount field: after every edit it parses the field and
 * enables the button, with the first colour, only for a value above zero, and otherwise greys and
 * disables it.
 */
package app.bbps;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.ids.ResourceIds;
import app.ui.ConstantsKt;

public final class AmountTextWatcher implements TextWatcher {
   public final BillPaymentFragment amountFragment;

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   /**
    * Runs after every change, including text set from code, so the button follows the field's
    * current contents.
    */
   @Override
   public void afterTextChanged(Editable editable) {
      EditText amountInput = (EditText)this.amountFragment.findCachedView(ResourceIds.etAmount);
      Intrinsics.checkNotNullExpressionValue(amountInput, "etAmount");
      // the confirm button is active only for a positive amount
      if (ConstantsKt.parseDoubleOrZero(amountInput) > (double)0.0F) {
         ((TextView)this.amountFragment.findCachedView(ResourceIds.confirm)).setBackgroundColor(Color.parseColor("#F86202"));
         ((TextView)this.amountFragment.findCachedView(ResourceIds.confirm)).setEnabled(true);
      } else {
         ((TextView)this.amountFragment.findCachedView(ResourceIds.confirm)).setBackgroundColor(Color.parseColor("#888E9E"));
         ((TextView)this.amountFragment.findCachedView(ResourceIds.confirm)).setEnabled(false);
      }

   }

   public AmountTextWatcher(BillPaymentFragment amountFragment) {
      this.amountFragment = amountFragment;
   }
}
