/*
 * Routes two kinds of callbacks for a FetchInsuranceFragment: the result of the payment activity,
 * and LiveData updates chosen by the kind fixed at construction. On a successful payment result it
 * builds a JSON update from the transaction id, the payment id, the parsed gateway response and
 * the user id. It then raises the view model's loading flag and launches a coroutine in the view
 * model scope that runs InsurancePaymentUpdater, which gets PaymentResultAction2 as its callback.
 * Any other result code shows the message in a non-cancelable error dialog. As an observer, kind 0
 * expects ErrorAlert values and any other kind expects Boolean loading values.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.adapter.DialogClickListener;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.R;
import com.drarevio.user.model.ErrorAlert;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityResultObserver implements Observer, ActivityResultCallback<ActivityResult> {
    /**
     * Selects the onChanged branch: 0 casts values to ErrorAlert and any other value casts them to
     * Boolean, so the LiveData type must match. onActivityResult ignores it.
     */
    public final int kind;
    public final FetchInsuranceFragment owner;

    public ActivityResultObserver(FetchInsuranceFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        int flag = FetchInsuranceFragment.DEFAULT_FLAG;
        FetchInsuranceFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent data = result.getData();
        // The result must carry an Intent with a "message" extra on both success and failure. If
        // either is missing, the check throws before any branch runs.
        Intrinsics.checkNotNull(data);
        String message = data.getStringExtra("message");
        Intrinsics.checkNotNull(message);
        // -1 is Activity.RESULT_OK. Only that code counts as a completed payment; every other
        // code, cancellation included, goes to the error dialog.
        if (result.getResultCode() == -1) {
            String txnid = data.getStringExtra("txnid");
            String payid = data.getStringExtra("payid");
            Intrinsics.checkNotNull(payid);
            String response = data.getStringExtra("response");
            Intrinsics.checkNotNull(response);
            // The "response" extra must be text holding a JSON object. parseString throws on
            // malformed text and getAsJsonObject throws on an array or primitive, so in those
            // cases no update is sent.
            JsonObject parsedResponse = JsonParser.parseString(response).getAsJsonObject();
            JsonObject params = new JsonObject();
            params.addProperty("txnid", txnid);
            params.addProperty("payid", payid);
            JsonElement responseJson = parsedResponse;
            // a missing response body is stored as a JSON null
            JsonElement responseElement = responseJson == null ? JsonNull.INSTANCE : responseJson;
            params.add("response", responseElement);
            ProfileViewModel3 viewModel = fragment.getModel();
            PaymentResultAction2 callback = new PaymentResultAction2(fragment, txnid);
            // The user id is added after the payment fields, so the request carries four
            // properties: txnid, payid, response and uid.
            params.addProperty("uid", viewModel.user.getId());
            // Loading is raised before the launch so a kind 1 observer can show the indicator at
            // once. This class never clears it.
            viewModel.loading.setValue(Boolean.TRUE);
            // viewModelScope ties the coroutine to the view model, so it keeps running while the
            // fragment's view is torn down and is cancelled only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new InsurancePaymentUpdater(params, viewModel, callback).execute(cont));
        } else {
            Context context = fragment.requireContext();
            EmptyAction2 click = EmptyAction2.INSTANCE;
            Intrinsics.checkNotNullParameter(click, "click");
            // The message may contain markup and is rendered through fromHtml. Because the dialog
            // is not cancelable, it closes only through the close icon, whose listener gets the
            // do-nothing EmptyAction2.
            Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
            dialog.setCancelable(false);
            TextView messageView = (TextView)dialog.findViewById(R.id.msg);
            ((ImageView)dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
            messageView.setText(ConstantsKt.fromHtml(message));
            dialog.show();
        }

    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        FetchInsuranceFragment fragment = this.owner;
        Boolean loading;
        switch(kind) {
            case 0:
                ErrorAlert alert = (ErrorAlert)value;
                kind = FetchInsuranceFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Status 0 shows the message as a short toast and status 1 shows the connectivity
                // error. Any other status is silently ignored.
                if (alert.getStatus() == 0) {
                    ConstantsKt.showShortToast(alert.getMessage());
                } else if (alert.getStatus() == 1) {
                    AppUtils.showInternetError(fragment.requireContext());
                }

                return;
            default:
                loading = (Boolean)value;
                kind = FetchInsuranceFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                // The Boolean is unboxed for setLoading; a null value fails the check above first.
                AppUtils.setLoading(activity, loading);
        }

    }
}
