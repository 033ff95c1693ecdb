/*
 * Handles an UpdateBBPSPayment result for BillPaymentFragment. When an invoice is present, it
 * opens BillingInfoFragment with from=payment, the invoice and the transaction id. When the
 * invoice is missing, it shows a non-cancelable error dialog with the server message rendered from
 * HTML.
 */
package app.bbps;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
 * Same flow as the confirm screen's handler, but for BillPaymentFragment. The error dialog closes
 * through PlainDismissAction.
 */
public final class BillPaymentHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public BillPaymentHandler(BillPaymentFragment owner, String txnId) {
        super(1);
        this.owner = owner;
        this.txnId = txnId;
    }
    
    @Override
    public final Unit invoke(Object p1) {
        UpdateBBPSPayment it = (UpdateBBPSPayment) p1;
        String invoice;
        Bundle bundle;
        // Only null and zero length count as missing, so an invoice made only of spaces has
        // nonzero length and is forwarded as present.
        invoice = it.getInvoice();
        // No invoice: show the error message instead of the billing details
        if ((invoice == null) ? true : ((invoice.length() == 0) ? true : false)) {

            final Context context = this.owner.requireContext();
            String text = it.getMessage();
            PlainDismissAction action = PlainDismissAction.INSTANCE;
            final Dialog dialog = ConstantsKt.createLoadingDialog(context,
                                                                  com.drarevio.user.R.layout.alert_error_dialog);
            // Without cancel, the back key and taps outside do not close the dialog, so the close
            // icon is the way out.
            dialog.setCancelable(false);
            TextView msg = (TextView) dialog.findViewById(com.drarevio.user.R.id.msg);
            ((ImageView) dialog.findViewById(com.drarevio.user.R.id.close))
                    .setOnClickListener(new DialogClickListener(15, dialog, action));
            // The message is parsed as HTML, so tags in it show as formatting, not as literal
            // text.
            msg.setText(ConstantsKt.fromHtml(text));
            dialog.show();
          return Unit.INSTANCE;
        }
        // txnid is the id captured at construction, so one handler instance belongs to one
        // transaction.
        Pair[] pairArray = new Pair[]{new Pair<>("from","payment"),new Pair<>("invoice",invoice),
                                      new Pair<>("txnid",this.txnId)};
        bundle = BundleKt.bundleOf(pairArray);

        // A new BillingInfoFragment is built on each call, each carrying its own argument bundle.
        AppUtils.pushFragmentWithArgs(this.owner.requireActivity(), new BillingInfoFragment(), bundle);
        return Unit.INSTANCE;
    }
    
    public final BillPaymentFragment owner;
    
    /**
     * Transaction id fixed at construction and sent under the txnid key.
     */
    public final String txnId;
}
