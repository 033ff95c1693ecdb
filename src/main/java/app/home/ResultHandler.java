/*
 * Serves the product info screen in two roles: the callback for an activity result that carries
 * payment extras, and an Observer whose type chooses between error alerts and the loading flag. On
 * RESULT_OK it sends the product id, the contact fields, the returned payment identifiers and the
 * user id through ProductInfoCustomQuote in the ProductInfoModel's scope, with ApiResponseHandler
 * handling the reply. Any other result code shows the returned message in a non-cancelable error
 * dialog.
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
import com.google.gson.JsonObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.adapter.DialogClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.R;
import com.drarevio.user.model.ErrorAlert;
import app.ids.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class ResultHandler implements ActivityResultCallback<ActivityResult>, Observer {
    // 1: observes error alerts; any other value: observes the loading state
    public final int type;
    public final ProductInfoFragment owner;

    public ResultHandler(ProductInfoFragment productInfoFragment, int type) {
        this.type = type;
        this.owner = productInfoFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        int i = ProductInfoFragment.defaultIndex;
        ProductInfoFragment productInfoFragment = this.owner;
        Intent data = result.getData();
        // The result Intent and its message extra must both be non-null, even on success;
        // checkNotNull throws NullPointerException otherwise, so a result returned without data
        // stops here.
        Intrinsics.checkNotNull(data);
        final String stringExtra = data.getStringExtra("message");
        Intrinsics.checkNotNull(stringExtra);
        // -1 is Activity.RESULT_OK.
        if (result.getResultCode() == -1) {
            JsonObject requestParams = new JsonObject();
            requestParams.addProperty("productid", productInfoFragment.productId);
            // Contact details are read from the form's current text, so they are whatever the
            // fields hold when the result arrives.
            requestParams.addProperty("name", String.valueOf(((TextInputEditText) productInfoFragment.findCachedView(ResourceIds.name_et)).getText()));
            requestParams.addProperty("mobile", String.valueOf(((TextInputEditText) productInfoFragment.findCachedView(ResourceIds.mobile_et)).getText()));
            requestParams.addProperty("email", String.valueOf(((TextInputEditText) productInfoFragment.findCachedView(ResourceIds.email_et)).getText()));
            requestParams.addProperty("requirement", String.valueOf(((TextInputEditText) productInfoFragment.findCachedView(ResourceIds.requirement_et)).getText()));
            // Extra names and body keys differ: paymentId goes under payment_id and orderid under
            // txnid. A missing extra is stored as JSON null by addProperty.
            requestParams.addProperty("order_id", data.getStringExtra("order_id"));
            requestParams.addProperty("signature", data.getStringExtra("signature"));
            requestParams.addProperty("payment_id", data.getStringExtra("paymentId"));
            requestParams.addProperty("txnid", data.getStringExtra("orderid"));
            final ProductInfoModel model = productInfoFragment.getModel();
            final ApiResponseHandler apiResponseHandler = new ApiResponseHandler(productInfoFragment);
            // The loading flag is raised before launch, and uid is added before the coroutine
            // captures the same JsonObject.
            model.getEmailLoading().setValue(Boolean.TRUE);
            requestParams.addProperty("uid", model.getUser().getId());
            // The request runs in the model's viewModelScope, so it is cancelled when the
            // ViewModel is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ProductInfoCustomQuote(requestParams, model, apiResponseHandler).run(continuation));
            return;
        }
        Context context = productInfoFragment.requireContext();
        NoOpCallback noOpCallback = NoOpCallback.INSTANCE;
        // On a result other than success, the message returned by the activity is rendered as HTML
        // in the error dialog, and its close icon gets the shared NoOpCallback.
        Dialog createLoadingDialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
        createLoadingDialog.setCancelable(false);
        TextView textView = (TextView) createLoadingDialog.findViewById(R.id.msg);
        ((ImageView) createLoadingDialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, createLoadingDialog, noOpCallback));
        textView.setText(ConstantsKt.fromHtml(stringExtra));
        createLoadingDialog.show();
    }

    @Override
    public final void onChanged(Object obj) {
        ProductInfoFragment productInfoFragment = this.owner;
        switch (this.type) {
            // Here type 1 reads ErrorAlert: status 0 shows the message as a toast, status 1 shows
            // the internet error, and any other status is ignored.
            case 1:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                int i = ProductInfoFragment.defaultIndex;
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(productInfoFragment.requireContext());
                }
                return;
            default:
                // Any other type expects a non-null Boolean and applies it through
                // setLoadingVisible on the host activity.
                Boolean bool = (Boolean) obj;
                int i2 = ProductInfoFragment.defaultIndex;
                FragmentActivity activity = productInfoFragment.requireActivity();
                AppUtils.setLoadingVisible(activity, bool.booleanValue());
                return;
        }
    }
}
