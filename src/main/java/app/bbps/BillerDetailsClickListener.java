package app.bbps;

import android.view.View;

import app.ui.ConstantsKt;

import com.drarevio.user.model.bbps.BillerItem;

/**
 * action 0 repeats the biller lookup. Any other value goes back.
 */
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

               t9.g_2.f(fragment, "this$0");
               // Cleared first because the details callback appends one value per input parameter.
               // Without this, a second tap would leave duplicates.
               fragment.inputValues.clear();
               g8.q_2 requestParam = new g8.q_2();
               BillerItem biller = fragment.biller;
               if (biller == null) {
                   // A null biller ends in an exception here, before any request is sent.
                   t9.g_2.k("biller");
                   throw null;
               }

               requestParam.f("billerId", biller.getBlr_id());
               fragment.getModel().fetchBillerDetails(requestParam, new BillerDetailsCallback(fragment));
               return;
           default:
               fragment = this.paymentFragment;

               t9.g_2.f(fragment, "this$0");
               ConstantsKt.showKeyboardDelayed(view);
               fragment.U().onBackPressed();
      }
   }

   public BillerDetailsClickListener(PaymentConfirmFragment paymentFragment, int action) {
      this.action = action;
      this.paymentFragment = paymentFragment;
   }
}
