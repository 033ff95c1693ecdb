package app.bbps;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.api.RequestParams;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.R;

/**
 * Payment screen callback for both the payment activity result and the loading flag.
 */
public final class PaymentResultHandler2 implements androidx.lifecycle.s_2, androidx.activity.result.b_2 {
    public final BillPaymentFragment screen;

    @Override
    public final void d(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        BillPaymentFragment fragment = this.screen;
        t9.g_2.f(fragment, "this$0");
        // Returned data with a "message" extra is expected on every outcome, success included.
        Intent data = result.b;
        t9.g_2.c(data);
        String stringExtra = data.getStringExtra("message");
        t9.g_2.c(stringExtra);
        // Only -1, the platform's RESULT_OK, leads to a check. It needs a "txnid" extra, which
        // goes both to the server check and to BillPaymentHandler.
        if (result.a == -1) {
            String stringExtra2 = data.getStringExtra("txnid");
            t9.g_2.c(stringExtra2);
            RequestParams requestParams = new RequestParams();
            requestParams.put("txnid", stringExtra2);
            fragment.getModel().checkTransaction(requestParams, new BillPaymentHandler(fragment, stringExtra2));
            return;
        }
        // Any other result code shows the returned message as HTML in a dialog that cannot be
        // cancelled.
        Context context = fragment.W();
        UnitAction instance = UnitAction.instance;
        t9.g_2.f(instance, "click");
        Dialog createLoadingDialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
        createLoadingDialog.setCancelable(false);
        TextView textView = (TextView) createLoadingDialog.findViewById(R.id.msg);
        ((ImageView) createLoadingDialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, createLoadingDialog, instance));
        textView.setText(ConstantsKt.fromHtml(stringExtra));
        createLoadingDialog.show();
    }

    @Override
    public final void h(Object obj) {
        // True shows the loading indicator and false hides it.
        Boolean it = (Boolean) obj;
        BillPaymentFragment fragment = this.screen;
        t9.g_2.f(fragment, "this$0");
        Context context = fragment.W();
        t9.g_2.e(it, "it");
        AppUtils.setLoading(context, it);
    }

    public PaymentResultHandler2(BillPaymentFragment billPaymentFragment) {
        this.screen = billPaymentFragment;
    }
}
