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

import app.adapter.DialogClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.R;
import com.drarevio.user.model.ErrorAlert;
import app.ids.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

/**
 * Handles the payment activity result and two LiveData streams of the product screen. The type set
 * at construction fixes which stream onChanged expects.
 */
public final class ResultHandler implements ActivityResultCallback, Observer {
    // 1: observes error alerts; any other value: observes the loading state
    public final int type;
    public final ProductInfoFragment owner;

    public ResultHandler(ProductInfoFragment productInfoFragment, int type) {
        this.type = type;
        this.owner = productInfoFragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        int i = ProductInfoFragment.DEFAULT_SLOT;
        ProductInfoFragment productInfoFragment = this.owner;
        Intent data = result.getData();
        // The result must carry an Intent with a "message" extra even on success. If either is
        // missing, checkNotNull throws before the result code is checked.
        Intrinsics.checkNotNull(data);
        final String stringExtra = data.getStringExtra("message");
        Intrinsics.checkNotNull(stringExtra);
        // -1 is Activity.RESULT_OK. Any other code, including a cancel, shows the message in an
        // error dialog instead.
        if (result.getResultCode() == -1) {
            g8.q_2 requestParams = new g8.q_2();
            requestParams.f("productid", productInfoFragment.productId);
            // Form fields are read now, not when the payment started. String.valueOf turns a null
            // text into the string "null".
            requestParams.f("name", String.valueOf(((TextInputEditText) productInfoFragment._$_findCachedViewById(ResourceIds.name_et)).getText()));
            requestParams.f("mobile", String.valueOf(((TextInputEditText) productInfoFragment._$_findCachedViewById(ResourceIds.mobile_et)).getText()));
            requestParams.f("email", String.valueOf(((TextInputEditText) productInfoFragment._$_findCachedViewById(ResourceIds.email_et)).getText()));
            requestParams.f("requirement", String.valueOf(((TextInputEditText) productInfoFragment._$_findCachedViewById(ResourceIds.requirement_et)).getText()));
            requestParams.f("order_id", data.getStringExtra("order_id"));
            requestParams.f("signature", data.getStringExtra("signature"));
            requestParams.f("payment_id", data.getStringExtra("paymentId"));
            // Extra keys differ from request keys: "paymentId" is sent as "payment_id" and
            // "orderid" as "txnid", while "order_id" keeps its name.
            requestParams.f("txnid", data.getStringExtra("orderid"));
            final ProductInfoModel model = productInfoFragment.getModel();
            final ApiResponseHandler apiResponseHandler = new ApiResponseHandler(productInfoFragment);
            model.emailLoading.i(Boolean.TRUE);
            requestParams.f("uid", model.user.getId());
            v6.a_2.B(l4.a_2.T(model), null, new ProductInfoCustomQuote(requestParams, model, null, apiResponseHandler), 3);
            return;
        }
        Context context = productInfoFragment.W();
        NoOpCallback noOpCallback = NoOpCallback.INSTANCE;
        Dialog createLoadingDialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
        // Not cancelable, so back or an outside tap does not dismiss it and the close icon is the
        // way out.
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
            case 1:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                int i = ProductInfoFragment.DEFAULT_SLOT;
                // Only statuses 0 and 1 get a reaction; any other status is ignored.
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(productInfoFragment.W());
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                int i2 = ProductInfoFragment.DEFAULT_SLOT;
                FragmentActivity activity = productInfoFragment.U();
                AppUtils.setLoadingVisible(activity, bool.booleanValue());
                return;
        }
    }
}
