package app.bbps;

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

/**
 * Handles the biller-details reply. On status 0 with input parameters it posts initiatePayment. On
 * status 0 with none it shows a toast. Any other status shows the server message in an error
 * dialog.
 */
public final class BillerDetailsCallback extends t9.h_2 implements s9.l_2 {
   public final PaymentConfirmFragment fragment;

   @Override
   public Object b(Object result) {
      this.invoke((BillerDetailsResult)result);
      return i9.h_2.a;
   }

   public void invoke(BillerDetailsResult result) {
      t9.g_2.f(result, "it");
      // Only status 0 counts as success.
      if (result.getStatus() == 0) {
         ArrayList<InputParam> params = result.getBiller().getBillerInputParams();
         if (params.size() > 0) {
            Iterator<InputParam> iterator = params.iterator();

            while(iterator.hasNext()) {
               InputParam param = iterator.next();
               AbstractCollection values = this.fragment.inputValues;
               String paramName = param.getParamName();
               String mobile = this.fragment.mobile;
               if (mobile == null) {
                  t9.g_2.k("mobile");
                  throw null;
               }

               // Every input parameter gets the same value, the fragment's mobile number, whatever
               // its name. A null mobile throws on the first parameter, before any value is added.
               values.add(new InputValue(paramName, mobile));
            }

            // The request carries the amount as the text in the amount view, together with the
            // inputValues collected above.
            String userId = this.fragment.getModel().user.getId();
            BillerItem biller = this.fragment.biller;
            if (biller == null) {
               t9.g_2.k("biller");
               throw null;
            }

            // mask 8 leaves the fourth argument at its default
            PaymentRequest request = new PaymentRequest(userId,
                    biller.getBlr_id(),
                    ((TextView)this.fragment.findCachedView(ResourceIds.amount)).getText().toString(), (String)null,
                    this.fragment.inputValues, 8, null);
            // Payment continues in InitiatePaymentCallback with the same fragment.
            this.fragment.getModel().postPaymentRequest("initiatePayment", request, new InitiatePaymentCallback(this.fragment));
         } else {
            ConstantsKt.showShortToast("Invalid Biller details");
         }
      } else {
         Context context = this.fragment.W();
         String message = result.getMessage();
         t9.g_2.f(message, "message");

         BillerErrorDismissAction click = BillerErrorDismissAction.INSTANCE;
         t9.g_2.f(click, "click");

         Dialog dialog = ConstantsKt.createLoadingDialog(context, com.drarevio.user.R.layout.alert_error_dialog);
         // Non-cancelable, so only the close icon ends the dialog.
         dialog.setCancelable(false);
         TextView msgView = (TextView)dialog.findViewById(com.drarevio.user.R.id.msg);
         ImageView closeView = (ImageView)dialog.findViewById(com.drarevio.user.R.id.close);
         closeView.setOnClickListener(new DialogClickListener(15, dialog, click));
         msgView.setText(ConstantsKt.fromHtml(message));
         dialog.show();
      }

   }

   public BillerDetailsCallback(PaymentConfirmFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
