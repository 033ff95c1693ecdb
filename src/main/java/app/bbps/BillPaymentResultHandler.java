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
import com.drarevio.user.model.ErrorAlert;

/**
 * Handles the payment result and observed values for PaymentConfirmFragment. The kind affects only
 * the observer branch; the activity result path is the same for every kind.
 */
public final class BillPaymentResultHandler implements androidx.lifecycle.s_2, androidx.activity.result.b_2 {
    public final int kind;
    public final PaymentConfirmFragment owner;

    @Override
    public final void d(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        PaymentConfirmFragment fragment = this.owner;
        t9.g_2.f(fragment, "this$0");
        Intent data = result.b;
        t9.g_2.c(data);
        String stringExtra = data.getStringExtra("message");
        t9.g_2.c(stringExtra);
        // A "txnid" extra is required only with -1, the platform's RESULT_OK, and it goes to the
        // check request and to PaymentResultHandler.
        if (result.a == -1) {
            String stringExtra2 = data.getStringExtra("txnid");
            t9.g_2.c(stringExtra2);
            RequestParams requestParams = new RequestParams();
            requestParams.put("txnid", stringExtra2);
            fragment.getModel().checkTransaction(requestParams, new PaymentResultHandler(fragment, stringExtra2));
            return;
        }
        // A failed or cancelled payment shows the message as HTML in a dialog that cannot be
        // cancelled; its close icon runs EmptyAction2.
        Context context = fragment.W();
        EmptyAction2 instance = EmptyAction2.instance;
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
        ErrorAlert it;
        Boolean it2;
        // Kind 0 expects ErrorAlert values and any other kind Boolean. Status 0 shows the server
        // message, 1 shows the internet error, and other statuses are ignored.
        switch (this.kind) {
            case 0:
                it = (ErrorAlert) obj;
                t9.g_2.f(this.owner, "this$0");
                if (it.getStatus() == 0) {
                    ConstantsKt.showShortToast(it.getMessage());
                } else if (it.getStatus() == 1) {
                    AppUtils.showInternetError(this.owner.W());
                }
                return;
            default:
                it2 = (Boolean) obj;
                PaymentConfirmFragment fragment = this.owner;
                t9.g_2.f(fragment, "this$0");
                Context context = fragment.W();
                t9.g_2.e(it2, "it");
                AppUtils.setLoading(context, it2);
                return;
        }
    }

    public BillPaymentResultHandler(PaymentConfirmFragment paymentConfirmFragment, int kind) {
        this.kind = kind;
        this.owner = paymentConfirmFragment;
    }
}
