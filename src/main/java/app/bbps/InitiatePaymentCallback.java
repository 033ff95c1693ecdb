/*
 * Handles the initiate-payment response. On status 0 it opens the Payments activity through the
 * fragment's result launcher, passing the response data as JSON, a fixed type string and a screen
 * capture from MainActivity. On any other status it shows a non-cancelable error dialog with the
 * server message.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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

public final class InitiatePaymentCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final PaymentConfirmFragment fragment;

   @Override
   public Unit invoke(Object result) {
      // Bridge from the untyped function interface; a result of any other type throws
      // ClassCastException.
      this.invoke((CreateInsuranceResult)result);
      return Unit.INSTANCE;
   }

   public void invoke(CreateInsuranceResult result) {
      Intrinsics.checkNotNullParameter(result, "it");
      if (result.getStatus() == 0) {
         // Throws if posdata is null, so a success without it does not reach the payment screen.
         Intrinsics.checkNotNull(result.getPosdata());
         PaymentConfirmFragment fragment = this.fragment;
         CreateInsurance data = result.getData();
         Intent intent = new Intent(fragment.requireActivity(), Payments.class);
         intent.putExtra("data", ConstantsKt.helper.toJson(data));
         intent.putExtra("type", "paytm");
         // Casts the host activity, so a host other than MainActivity throws ClassCastException
         // here.
         intent.putExtra("image", ((MainActivity)fragment.requireActivity()).captureScreen());
         // start without a transition animation
         intent.addFlags(65536);
         // Launching through resultLauncher sends the Payments result back to the callback
         // registered with that launcher.
         fragment.resultLauncher.launch(intent);
      } else {
         Context context = this.fragment.requireContext();
         String message = result.getMessage();
         Intrinsics.checkNotNullParameter(message, "message");

         PaymentErrorDismissAction click = PaymentErrorDismissAction.INSTANCE;
         Intrinsics.checkNotNullParameter(click, "click");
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
