/*
 * Callback run with the result of a bill fetch started for a recent payment. On status 0 it passes
 * three things to a new BillPaymentFragment: the RecentPaid data, the BillerDetail given at
 * construction and the fetched BillerFetch. Any other status shows the returned message in a
 * non-cancelable error dialog, whose close icon only dismisses it.
 */
package app.bbps;

import androidx.core.os.BundleKt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import com.drarevio.user.R;
import com.drarevio.user.model.bbps.BillerDetail;
import com.drarevio.user.model.bbps.BillerFetch;
import com.drarevio.user.model.bbps.RecentPaid;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillerFetchResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BillerDetail billerDetail;
    public final BillOperatorsFragment fragment;
    public final RecentPaid recentPaid;

    @Override
    public final Unit invoke(Object obj) {
        BillerFetch billerFetch = (BillerFetch) obj;
        Intrinsics.checkNotNullParameter(billerFetch, "it");
        // Only status 0 counts as a successful fetch.
        if (billerFetch.getStatus() == 0) {
            String serviceType = fragment.service_type;
            // An unset service_type makes the next call throw before any navigation happens.
            if (serviceType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("service_type");
                throw null;
            }
            // Uses the same keys as the direct path in BillerDetailResultHandler, plus
            // billerFetch, which carries the fetched bill to the payment screen.
            Bundle bundle = BundleKt.bundleOf(new Pair<>("service_type", serviceType), new Pair<>("banner_url", fragment.bannerUrl), new Pair<>("name", ""), new Pair<>("billerId", recentPaid.getBlr_id()), new Pair<>("biller_image", recentPaid.getBlr_img()), new Pair<>("billerName", recentPaid.getBlr_name()), new Pair<>("billerDetail", billerDetail), new Pair<>("inputParam", recentPaid.getInputParams()), new Pair<>("billerFetch", billerFetch));
            AppUtils.pushFragmentWithArgs(fragment.requireActivity(), new BillPaymentFragment(), bundle);
        } else {
            Context context = fragment.requireContext();
            String message = billerFetch.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            NoOpAction noOpAction = NoOpAction.instance;
            Intrinsics.checkNotNullParameter(noOpAction, "click");
            Dialog dialog = ConstantsKt.createDialog(context, R.layout.alert_error_dialog);
            // Without cancel, back presses and outside touches leave the dialog open; only the
            // close icon dismisses it.
            dialog.setCancelable(false);
            TextView messageView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, noOpAction));
            messageView.setText(ConstantsKt.formatMessage(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }

    public BillerFetchResultHandler(BillOperatorsFragment billOperatorsFragment, RecentPaid recentPaid, BillerDetail billerDetail) {
        super(1);
        this.fragment = billOperatorsFragment;
        this.recentPaid = recentPaid;
        this.billerDetail = billerDetail;
    }
}
