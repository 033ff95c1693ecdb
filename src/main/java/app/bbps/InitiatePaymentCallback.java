package app.bbps;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ui.ConstantsKt;

import com.drarevio.user.model.insurance.CreateInsurance;
import com.drarevio.user.model.insurance.CreateInsuranceResult;
import com.drarevio.user.view.MainActivity;
import com.drarevio.user.view.Payments;

/**
 * Handles the initiatePayment reply. Status 0 opens the Payments screen, and any other status
 * shows the server message in an error dialog.
 */
public final class InitiatePaymentCallback extends t9.h_2 implements s9.l_2 {
   public final PaymentConfirmFragment fragment;

   @Override
   public Object b(Object result) {
      this.invoke((CreateInsuranceResult)result);
      return i9.h_2.a;
   }

   public void invoke(CreateInsuranceResult result) {
      t9.g_2.f(result, "it");
      if (result.getStatus() == 0) {
         t9.g_2.c(result.getPosdata());
         PaymentConfirmFragment fragment = this.fragment;
         CreateInsurance data = result.getData();
         Intent intent = new Intent(fragment.U(), Payments.class);
         // Payments is started with the extras data, type and image. type is always "paytm" here.
         intent.putExtra("data", ConstantsKt.helper.g(data));
         intent.putExtra("type", "paytm");
         // Casts the host to MainActivity, so hosting this fragment in any other activity throws
         // ClassCastException.
         intent.putExtra("image", ((MainActivity)fragment.U()).captureScreen());
         // start without a transition animation
         intent.addFlags(65536);
         // Started through the fragment's resultLauncher, not startActivity.
         fragment.resultLauncher.a(intent);
      } else {
         Context context = this.fragment.W();
         String message = result.getMessage();
         t9.g_2.f(message, "message");

         PaymentErrorDismissAction click = PaymentErrorDismissAction.INSTANCE;
         t9.g_2.f(click, "click");
         Dialog dialog = ConstantsKt.createLoadingDialog(context, com.drarevio.user.R.layout.alert_error_dialog);
         dialog.setCancelable(false);
         TextView msgView = (TextView)dialog.findViewById(com.drarevio.user.R.id.msg);
         ImageView closeView = (ImageView)dialog.findViewById(com.drarevio.user.R.id.close);
         closeView.setOnClickListener(new DialogClickListener(15, dialog, click));
         msgView.setText(ConstantsKt.fromHtml(message));
         dialog.show();
      }

   }

   public InitiatePaymentCallback(PaymentConfirmFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
