/*
 * Serves PaymentConfirmFragment both as the callback for a payment activity's result and as a
 * LiveData observer. On a result, success passes the returned transaction id to the model's
 * updateBbpsPayment with a PaymentResultHandler, while any other outcome shows the returned
 * message in an error dialog. As an observer, kind 0 handles ErrorAlert values and any other kind
 * drives the loading indicator from a Boolean.
 */
package app.bbps;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.R;
import com.drarevio.user.model.ErrorAlert;

public final class BillPaymentResultHandler implements Observer, ActivityResultCallback<ActivityResult> {
    /**
     * Read only by onChanged; onActivityResult runs the same way for every kind.
     */
    public final int kind;
    public final PaymentConfirmFragment owner;

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult result = (ActivityResult) obj;
        PaymentConfirmFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The launched activity must return an Intent with a non-null "message" extra whatever the
        // outcome. A missing intent or message throws here, before the result code is checked.
        Intent data = result.getData();
        Intrinsics.checkNotNull(data);
        String stringExtra = data.getStringExtra("message");
        Intrinsics.checkNotNull(stringExtra);
        // -1 is Activity.RESULT_OK. Only in that case is "txnid" read, and it must be present too.
        if (result.getResultCode() == -1) {
            String stringExtra2 = data.getStringExtra("txnid");
            Intrinsics.checkNotNull(stringExtra2);
            // The request body carries just the transaction id, for example {"txnid":"T123"}. The
            // same id is also given to the PaymentResultHandler that receives the model's reply.
            JsonObject requestParams = new JsonObject();
            requestParams.addProperty("txnid", stringExtra2);
            fragment.getModel().updateBbpsPayment(requestParams, new PaymentResultHandler(fragment, stringExtra2));
            return;
        }
        // A failed or cancelled payment shows the message as HTML in a dialog that cannot be
        // cancelled; its close icon runs EmptyAction.
        Context context = fragment.requireContext();
        EmptyAction instance = EmptyAction.INSTANCE;
        Intrinsics.checkNotNullParameter(instance, "click");
        Dialog createLoadingDialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
        createLoadingDialog.setCancelable(false);
        TextView textView = (TextView) createLoadingDialog.findViewById(R.id.msg);
        ((ImageView) createLoadingDialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, createLoadingDialog, instance));
        textView.setText(ConstantsKt.fromHtml(stringExtra));
        createLoadingDialog.show();
    }

    @Override
    public final void onChanged(Object obj) {
        ErrorAlert it;
        Boolean it2;
        switch (this.kind) {
            case 0:
                it = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Status 0 is shown as a toast and status 1 as the internet-error screen; other
                // values do nothing.
                if (it.getStatus() == 0) {
                    ConstantsKt.showShortToast(it.getMessage());
                } else if (it.getStatus() == 1) {
                    AppUtils.showInternetError(this.owner.requireContext());
                }
                return;
            default:
                it2 = (Boolean) obj;
                PaymentConfirmFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                AppUtils.setLoading(context, it2);
                return;
        }
    }

    public BillPaymentResultHandler(PaymentConfirmFragment paymentConfirmFragment, int kind) {
        this.kind = kind;
        this.owner = paymentConfirmFragment;
    }
}
