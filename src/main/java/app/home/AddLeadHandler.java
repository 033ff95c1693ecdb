/*
 * Handles the add-lead result for a ProductInfoFragment as a one-argument Kotlin function. With
 * status 0, it turns the returned lead data into a CreateOrderData and records a "CreatePayment"
 * tag with the product title on MainActivity. It then launches the Payments activity through the
 * fragment's activityLauncher, whose callback receives the outcome. Any other status shows the
 * server message in a non-cancelable error dialog.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;
import app.ui.ConstantsKt;

import com.drarevio.user.R;
import com.drarevio.user.model.AddLeadResult;
import com.drarevio.user.model.CreateOrderData;
import com.drarevio.user.model.LeadData;
import com.drarevio.user.view.MainActivity;
import com.drarevio.user.view.Payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddLeadHandler extends Lambda implements Function1 {
    public final ProductInfoFragment fragment;

    public AddLeadHandler(ProductInfoFragment productInfoFragment) {
        super(1);
        this.fragment = productInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AddLeadResult addLeadResult = (AddLeadResult) obj;
        Intrinsics.checkNotNullParameter(addLeadResult, "it");
        ProductInfoFragment productInfoFragment = this.fragment;
        if (addLeadResult.getStatus() == 0) {
            LeadData data = addLeadResult.getData();
            // The order takes the lead's amount, iniId, order id and transaction id in this
            // constructor order. If data is null on status 0, the call throws here.
            CreateOrderData createOrderData = new CreateOrderData(data.getAmount(), data.getIniId(), data.getOrder_id(), data.getTxnid());
            int i = ResourceIds.title;
            // Reads the title from the fragment's cached view, so the fragment's view must exist.
            // The same TextView is read again below for the description.
            String obj2 = ((TextView) productInfoFragment.findCachedView(i)).getText().toString();
            Intrinsics.checkNotNullParameter(obj2, "name");
            ((MainActivity) productInfoFragment.requireActivity()).sendTag("CreatePayment", obj2);
            Intent intent = new Intent(productInfoFragment.requireActivity(), Payments.class);
            intent.putExtra("type", "razorpay");
            // The intent extras are a fixed "razorpay" type string, the order serialised to JSON
            // through ConstantsKt.helper, the title as description, and a screen capture taken
            // from MainActivity as the image.
            intent.putExtra("data", ConstantsKt.helper.toJson(createOrderData));
            intent.putExtra("description", ((TextView) productInfoFragment.findCachedView(i)).getText().toString());
            intent.putExtra("image", ((MainActivity) productInfoFragment.requireActivity()).captureScreen());
            intent.addFlags(65536);
            // The launch goes through the fragment's registered launcher, so the payment result
            // comes back to that launcher's callback rather than to this handler.
            productInfoFragment.activityLauncher.launch(intent);
        } else {
            Context context = productInfoFragment.requireContext();
            String message = addLeadResult.getMessage();
            NoOpActionTwo click = NoOpActionTwo.INSTANCE;
            Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
            dialog.setCancelable(false);
            TextView messageView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
            messageView.setText(ConstantsKt.fromHtml(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
