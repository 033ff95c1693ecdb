/*
 * Handles the biller-details response for the payment confirm screen and, on success, starts the
 * payment. For status 0 with at least one input parameter, it appends one InputValue per parameter
 * to the fragment's inputValues, each carrying the fragment's mobile number. It then builds a
 * PaymentRequest from the user id, biller id, displayed amount and those values, and calls
 * initiatePayment with an InitiatePaymentCallback. An empty parameter list gives a toast, and any
 * other status gives a non-cancelable error dialog with the server message.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;
import app.ui.ConstantsKt;

import com.drarevio.user.model.bbps.BillerDetailsResult;
import com.drarevio.user.model.bbps.BillerItem;
import com.drarevio.user.model.bbps.InputParam;
import com.drarevio.user.model.bbps.InputValue;
import com.drarevio.user.model.bbps.PaymentRequest;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class BillerDetailsCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final PaymentConfirmFragment fragment;

   @Override
   public Unit invoke(Object result) {
      // Bridge from the untyped function interface; a result of any other type throws
      // ClassCastException.
      this.invoke((BillerDetailsResult)result);
      return Unit.INSTANCE;
   }

   public void invoke(BillerDetailsResult result) {
      Intrinsics.checkNotNullParameter(result, "it");
      if (result.getStatus() == 0) {
         ArrayList<InputParam> params = result.getBiller().getBillerInputParams();
         if (params.size() > 0) {
            Iterator<InputParam> iterator = params.iterator();

            while(iterator.hasNext()) {
               InputParam param = iterator.next();
               // Appends to the fragment's shared list; BillerDetailsClickListener clears it
               // before each request, so repeated taps do not pile up values.
               AbstractCollection values = this.fragment.inputValues;
               String paramName = param.getParamName();
               // Every parameter receives the mobile number whatever its name, so two parameters
               // give two entries with the same value.
               String mobile = this.fragment.mobile;
               if (mobile == null) {
                  // The fragment's mobile must be set before this callback runs, or this throws.
                  Intrinsics.throwUninitializedPropertyAccessException("mobile");
                  throw null;
               }

               values.add(new InputValue(paramName, mobile));
            }

            String userId = this.fragment.getModel().getUser().getId();
            BillerItem biller = this.fragment.biller;
            if (biller == null) {
               Intrinsics.throwUninitializedPropertyAccessException("biller");
               throw null;
            }

            // mask 8 leaves the fourth argument at its default
            PaymentRequest request = new PaymentRequest(userId,
                    biller.getBlr_id(),
                    ((TextView)this.fragment.findCachedView(ResourceIds.amount)).getText().toString(), (String)null,
                    this.fragment.inputValues);
            // The reply goes to InitiatePaymentCallback, which opens the payment screen or shows
            // an error.
            this.fragment.getModel().initiatePayment("initiatePayment", request, new InitiatePaymentCallback(this.fragment));
         } else {
            ConstantsKt.showShortToast("Invalid Biller details");
         }
      } else {
         Context context = this.fragment.requireContext();
         String message = result.getMessage();
         Intrinsics.checkNotNullParameter(message, "message");

         BillerErrorDismissAction click = BillerErrorDismissAction.INSTANCE;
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

   public BillerDetailsCallback(PaymentConfirmFragment fragment) {
      // Arity 1 for the Kotlin Lambda base.
      super(1);
      this.fragment = fragment;
   }
}
