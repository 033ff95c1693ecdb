/*
 * Observes live data for the bill-fetch screen, with the action code deciding how each emitted
 * value is read: code 0 treats it as an ErrorAlert, and any other code treats it as a Boolean
 * loading flag passed to setLoading.
 */
package app.bbps;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.drarevio.user.model.ErrorAlert;
import com.drarevio.user.view.bbps.MobileFetchBill;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class BillFetchObserver implements Observer {
   public final MobileFetchBill billFragment;
   public final int action;

   @Override
   public void onChanged(Object value) {
      int action = this.action;
      MobileFetchBill fragment;
      Boolean loading;
      switch (action) {
           case 0:
               fragment = this.billFragment;

               ErrorAlert alert = (ErrorAlert)value;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               // Status 0 shows the alert's message as a toast and status 1 shows the internet
               // error; any other status is ignored.
               if (alert.getStatus() == 0) {
                   ConstantsKt.showShortToast(alert.getMessage());
               } else if (alert.getStatus() == 1) {
                   AppUtils.showInternetError(fragment.requireContext());
               }
               return;
           default:
               fragment = this.billFragment;

               loading = (Boolean)value;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Context context = fragment.requireContext();
               // Throws on a null emission before the Boolean is unboxed for setLoading.
               Intrinsics.checkNotNullExpressionValue(loading, "it");
               AppUtils.setLoading(context, loading);
      }
   }

   public BillFetchObserver(MobileFetchBill billFragment, int action) {
      this.action = action;
      this.billFragment = billFragment;
   }
}
