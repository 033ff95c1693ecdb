/*
 * Serves BillPaymentFragment both as the callback for a payment activity's result and as a loading
 * observer. A result code of RESULT_OK (-1) sends the returned txnid to the model's
 * updateBbpsPayment with a BillPaymentHandler. Any other code shows the returned message as HTML
 * in a non-cancelable error dialog whose close icon carries UnitAction. Unlike
 * BillPaymentResultHandler it has no kind, and onChanged only toggles loading.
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

public final class PaymentResultHandler2 implements Observer, ActivityResultCallback<ActivityResult> {
    public final BillPaymentFragment screen;

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult result = (ActivityResult) obj;
        BillPaymentFragment fragment = this.screen;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent data = result.getData();
        // The returned Intent and its "message" extra are required for both outcomes; if either is
        // missing, it throws before the result code is read.
        Intrinsics.checkNotNull(data);
        String stringExtra = data.getStringExtra("message");
        Intrinsics.checkNotNull(stringExtra);
        if (result.getResultCode() == -1) {
            String stringExtra2 = data.getStringExtra("txnid");
            Intrinsics.checkNotNull(stringExtra2);
            // The update body holds only the transaction id, and the same id is passed to
            // BillPaymentHandler.
            JsonObject requestParams = new JsonObject();
            requestParams.addProperty("txnid", stringExtra2);
            fragment.getModel().updateBbpsPayment(requestParams, new BillPaymentHandler(fragment, stringExtra2));
            return;
        }
        Context context = fragment.requireContext();
        UnitAction instance = UnitAction.INSTANCE;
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
        // Every observed value must be a non-null Boolean; an ErrorAlert here would fail the cast.
        Boolean it = (Boolean) obj;
        BillPaymentFragment fragment = this.screen;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        AppUtils.setLoading(context, it);
    }

    public PaymentResultHandler2(BillPaymentFragment billPaymentFragment) {
        this.screen = billPaymentFragment;
    }
}
