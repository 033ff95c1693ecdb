package app.bbps;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import com.drarevio.user.model.UpdateBBPSPayment;

/**
 * Handles the payment update reply. Without an invoice it shows an error dialog; otherwise it
 * opens BillingInfoFragment with the invoice.
 */
public final class PaymentResultHandler extends t9.h_2 implements s9.l_2 {
    public PaymentResultHandler(PaymentConfirmFragment owner, String txnId) {
        super(1);
        this.owner = owner;
        this.txnId = txnId;
    }
    
    @Override
    public final Object b(Object p1) {
        UpdateBBPSPayment it = (UpdateBBPSPayment) p1;
        String invoice;
        Bundle bundle;
        invoice = it.getInvoice();
        // No invoice: show the error message instead of the billing details
        if ((invoice == null) ? true : ((invoice.length() == 0) ? true : false)) {
            Context context = this.owner.W();
            String text = it.getMessage();
            EmptyAction action = EmptyAction.INSTANCE;
            final Dialog dialog = ConstantsKt.createLoadingDialog(context,
                                                                  com.drarevio.user.R.layout.alert_error_dialog);
            // Back presses and outside taps do not close this dialog. The close icon's listener
            // does.
            dialog.setCancelable(false);
            TextView msg = (TextView) dialog.findViewById(com.drarevio.user.R.id.msg);
            ((ImageView) dialog.findViewById(com.drarevio.user.R.id.close))
                    .setOnClickListener(new DialogClickListener(15, dialog, action));
            msg.setText(ConstantsKt.fromHtml(text));
            dialog.show();
          return i9.h_2.a;
        }
        // The billing screen receives from=payment, the invoice and this handler's txnId as txnid.
        i9.d_2[] pairArray = new i9.d_2[]{new i9.d_2<>("from","payment"),
                                        new i9.d_2<>("invoice",invoice),
                                      new i9.d_2<>("txnid",this.txnId)};
        bundle = l4.a_2.y(pairArray);
        // Navigation happens only when a non-empty invoice exists.
        AppUtils.pushFragmentWithArgs(this.owner.U(), new BillingInfoFragment(), bundle);
        return i9.h_2.a;
    }
    
    public final PaymentConfirmFragment owner;
    
    public final String txnId;
}
