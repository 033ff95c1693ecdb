/*
 * Handles the fetched-bill reply for BillerNumberFragment. On status 0 it gathers the fragment's
 * service type, banner, name, selected biller and biller details into one Bundle, together with
 * the entered InputValues and the fetched bill. It then pushes a BillPaymentFragment with that
 * Bundle. Any other status shows the reply's message in a non-cancelable error dialog whose close
 * icon carries NoOpAction2.
 */
package app.bbps;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.R;
import com.drarevio.user.model.bbps.BillerFetch;
import com.drarevio.user.model.bbps.InputValues;

public final class FetchBillResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * The values the user entered for the fetch, forwarded unchanged to the payment screen under
     * "inputParam".
     */
    public final InputValues inputValues;
    public final BillerNumberFragment screen;

    @Override
    public final Unit invoke(Object obj) {
        BillerFetch fetch = (BillerFetch) obj;
        Intrinsics.checkNotNullParameter(fetch, "it");
        if (fetch.getStatus() == 0) {
            BillerNumberFragment screen = this.screen;
            String serviceType = screen.serviceType;
            // Both service_type and name must be set on the fragment before a successful reply. If
            // either is missing, an UninitializedPropertyAccessException is thrown and no fragment
            // is pushed.
            if (serviceType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("service_type");
                throw null;
            }
            Pair pair = new Pair("service_type", serviceType);
            Pair pair2 = new Pair("banner_url", screen.bannerUrl);
            String str = screen.billerName;
            if (str != null) {
                // These keys become the pushed BillPaymentFragment's arguments, and the whole
                // BillerFetch reply travels under "billerFetch".
                Bundle bundle = BundleKt.bundleOf(new Pair[]{pair, pair2, new Pair("name", str), new Pair("billerId", screen.getBillerItem().getBlr_id()), new Pair("biller_image", screen.getBillerItem().getBlr_img()), new Pair("billerName", screen.getBillerItem().getBlr_name()), new Pair("billerDetail", screen.getBillerDetail()), new Pair("inputParam", this.inputValues), new Pair("billerFetch", fetch)});
                BillPaymentFragment billPaymentFragment = new BillPaymentFragment();
                billPaymentFragment.setArguments(bundle);
                AppUtils.pushFragment(screen.requireActivity(), billPaymentFragment);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("name");
                throw null;
            }
        } else {
            Context context = this.screen.requireContext();
            String message = fetch.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            // NoOpAction2 does nothing, so unlike BillerDetailsHandler's BillerFormBackAction,
            // closing this dialog attaches no extra step.
            NoOpAction2 instance = NoOpAction2.instance;
            Intrinsics.checkNotNullParameter(instance, "click");
            Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
            dialog.setCancelable(false);
            TextView textView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, instance));
            textView.setText(ConstantsKt.fromHtml(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }

    public FetchBillResultHandler(BillerNumberFragment screen, InputValues inputValues) {
        super(1);
        this.screen = screen;
        this.inputValues = inputValues;
    }
}
