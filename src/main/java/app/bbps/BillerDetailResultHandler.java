/*
 * Callback run with the biller details looked up for a recently paid entry on
 * BillOperatorsFragment. On status 0 it does one of two things: it starts a bill fetch, whose
 * result goes to BillerFetchResultHandler with the same RecentPaid and the loaded BillerDetail, or
 * it pushes BillPaymentFragment directly. Any other status shows the server message in an error
 * dialog. The fragment's service_type must be set before a non-mandatory biller reaches this code.
 */
package app.bbps;

import kotlin.text.StringsKt;

import androidx.core.os.BundleKt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.adapter.DialogClickListener;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import com.drarevio.user.R;
import com.drarevio.user.model.bbps.BillerDetail;
import com.drarevio.user.model.bbps.BillerDetailsResult;
import com.drarevio.user.model.bbps.PaymentRequest;
import com.drarevio.user.model.bbps.RecentPaid;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillerDetailResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BillOperatorsFragment fragment;
    public final RecentPaid recentPaid;

    @Override
    public final Unit invoke(Object obj) {
        BillerDetailsResult billerDetailsResult = (BillerDetailsResult) obj;
        Intrinsics.checkNotNullParameter(billerDetailsResult, "it");
        BillOperatorsFragment billOperatorsFragment = this.fragment;
        // Status 0 is the only success value; every other status goes to the error dialog.
        if (billerDetailsResult.getStatus() == 0) {
            BillerDetail billerDetail = billerDetailsResult.getBiller();
            // The comparison is exact and case-sensitive, so a value such as mandatory in lower
            // case takes the direct-payment branch.
            boolean isMandatory = StringsKt.equals(billerDetail.getBillerFetchRequiremet(), "MANDATORY", false);
            RecentPaid recentPaid = this.recentPaid;
            if (isMandatory) {
                // The request reuses the saved input parameters of the recent payment instead of
                // asking the user for them again.
                PaymentRequest paymentRequest = new PaymentRequest(billOperatorsFragment.getModel().getUser().getId(), recentPaid.getBlr_id(), null, null, recentPaid.getInputParams());
                billOperatorsFragment.getModel().initiateBillFetch(paymentRequest, new BillerFetchResultHandler(billOperatorsFragment, recentPaid, billerDetail));
            } else {
                String serviceType = billOperatorsFragment.service_type;
                if (serviceType == null) {
                    // service_type is unset here. This call always throws, so the throw below is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("service_type");
                    throw null;
                }
                // Builds the arguments for the payment screen. name is left empty and no
                // billerFetch entry is added, unlike on the fetch path.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("service_type", serviceType), new Pair<>("banner_url", billOperatorsFragment.bannerUrl), new Pair<>("billerId", recentPaid.getBlr_id()), new Pair<>("name", ""), new Pair<>("biller_image", recentPaid.getBlr_img()), new Pair<>("billerName", recentPaid.getBlr_name()), new Pair<>("inputParam", recentPaid.getInputParams()), new Pair<>("billerDetail", billerDetail));
                FragmentActivity activity = billOperatorsFragment.requireActivity();
                Fragment amountFragment = new BillPaymentFragment();
                amountFragment.setArguments(bundle);
                AppUtils.pushFragment(activity, amountFragment);
            }
        } else {
            Context context = billOperatorsFragment.requireContext();
            String message = billerDetailsResult.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            EmptyAction emptyAction = EmptyAction.INSTANCE;
            Intrinsics.checkNotNullParameter(emptyAction, "click");
            Dialog dialog = ConstantsKt.createDialog(context, R.layout.alert_error_dialog);
            // The dialog is not cancelable, so the close icon with its no-op action is the only
            // way to dismiss it.
            dialog.setCancelable(false);
            TextView messageView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, emptyAction));
            messageView.setText(ConstantsKt.formatMessage(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }

    public BillerDetailResultHandler(BillOperatorsFragment billOperatorsFragment, RecentPaid recentPaid) {
        super(1);
        this.fragment = billOperatorsFragment;
        this.recentPaid = recentPaid;
    }
}
