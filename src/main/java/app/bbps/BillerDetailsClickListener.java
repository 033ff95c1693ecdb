/*
 * Handles two buttons of the payment confirm screen by action code: 0 requests biller details for
 * the selected biller and hands the reply to BillerDetailsCallback, and any other code hides the
 * keyboard and goes back.
 */
package app.bbps;

import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.ConstantsKt;

import com.drarevio.user.model.bbps.BillerItem;

public final class BillerDetailsClickListener implements View.OnClickListener {
   public final PaymentConfirmFragment paymentFragment;
   public final int action;

   @Override
   public void onClick(View view) {
      int action = this.action;
      PaymentConfirmFragment fragment;
      switch (action) {
           case 0:
               fragment = this.paymentFragment;

               Intrinsics.checkNotNullParameter(fragment, "this$0");
               // Cleared first because BillerDetailsCallback appends to this list; without it, a
               // second tap would send the parameters twice.
               fragment.inputValues.clear();
               JsonObject requestParam = new JsonObject();
               BillerItem biller = fragment.biller;
               if (biller == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("biller");
                   throw null;
               }

               // The request body is a JSON object with the single property billerId; biller must
               // already be set on the fragment, or the lines above throw.
               requestParam.addProperty("billerId", biller.getBlr_id());
               fragment.getModel().getBillerDetail(requestParam, new BillerDetailsCallback(fragment));
               return;
           default:
               fragment = this.paymentFragment;

               Intrinsics.checkNotNullParameter(fragment, "this$0");
               ConstantsKt.hideKeyboard(fragment.requireActivity());
               fragment.requireActivity().onBackPressed();
      }
   }

   public BillerDetailsClickListener(PaymentConfirmFragment paymentFragment, int action) {
      this.action = action;
      this.paymentFragment = paymentFragment;
   }
}
