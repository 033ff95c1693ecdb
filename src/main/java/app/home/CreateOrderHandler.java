/*
 * Consumes the result of creating an order on the checkout screen. On status 0 it stores the order
 * data on the fragment and records a CreatePayment message with the product name. It then starts
 * the Payments activity through the fragment's launcher, passing a razorpay type, the order
 * serialized as JSON with the shared Gson helper, the product name as description and a screen
 * capture from the main activity. Any other status shows a non-cancelable error dialog whose close
 * control carries a no-op action.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.drarevio.user.R;
import com.drarevio.user.model.CreateOrderData;
import com.drarevio.user.model.CreateOrderResult;
import com.drarevio.user.view.MainActivity;
import com.drarevio.user.view.Payments;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;
import app.ui.ConstantsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateOrderHandler extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public CreateOrderHandler(CheckoutFragment checkoutFragment) {
        super(1);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        CreateOrderResult createOrderResult = (CreateOrderResult) obj;
        if (createOrderResult.getStatus() == 0) {
            CreateOrderData data = createOrderResult.getData();
            // The data must be non-null; checkNotNullParameter throws before the fragment field is
            // overwritten.
            Intrinsics.checkNotNullParameter(data, "<set-?>");
            this.fragment.createOrder = data;
            this.fragment.showMessage("CreatePayment", ((TextView) this.fragment.findViewCached(ResourceIds.name)).getText().toString());
            Intent intent = new Intent(this.fragment.requireActivity(), (Class<?>) Payments.class);
            intent.putExtra("type", "razorpay");
            Gson jsonHelper = ConstantsKt.helper;
            CreateOrderData orderData = this.fragment.createOrder;
            // createOrder and mainActivity are late-initialized fields. Reading either one while
            // unset throws an uninitialized-property exception instead of putting null into the
            // intent.
            if (orderData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("createOrder");
                throw null;
            }
            intent.putExtra("data", jsonHelper.toJson(orderData));
            intent.putExtra("description", ((TextView) this.fragment.findViewCached(ResourceIds.name)).getText().toString());
            MainActivity mainActivity = this.fragment.mainActivity;
            if (mainActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                throw null;
            }
            intent.putExtra("image", mainActivity.captureScreen());
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the payment screen opens without a
            // transition.
            intent.addFlags(65536);
            this.fragment.galleryLauncher.launch(intent);
        } else {
            Context context = this.fragment.requireContext();
            String message = createOrderResult.getMessage();
            NoOpClickAction click = NoOpClickAction.INSTANCE;
            Dialog dialog = ConstantsKt.createDialog(context, R.layout.alert_error_dialog);
            dialog.setCancelable(false);
            TextView msgView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
            msgView.setText(ConstantsKt.formatMessage(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
