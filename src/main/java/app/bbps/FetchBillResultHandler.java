package app.bbps;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import app.util.SourceUtils;

import com.drarevio.user.R;
import com.drarevio.user.model.bbps.BillerFetch;
import com.drarevio.user.model.bbps.InputValues;

/**
 * Handles a bill-fetch reply for the biller number screen.
 */
public final class FetchBillResultHandler extends t9.h_2 implements s9.l_2 {
    public final InputValues inputValues;
    public final BillerNumberFragment screen;

    @Override
    public final Object b(Object obj) {
        BillerFetch fetch = (BillerFetch) obj;
        t9.g_2.f(fetch, "it");
        if (fetch.getStatus() == 0) {
            BillerNumberFragment screen = this.screen;
            // serviceType and billerName must both be set; if either is null, a
            // NullPointerException ends the step before anything is pushed.
            String serviceType = screen.serviceType;
            if (serviceType == null) {
                t9.g_2.k("service_type");
                throw null;
            }
            i9.d_2 pair = new i9.d_2("service_type", serviceType);
            i9.d_2 pair2 = new i9.d_2("banner_url", screen.bannerUrl);
            String str = screen.billerName;
            if (str != null) {
                // BillPaymentFragment receives the typed input values, the biller detail and the
                // fetch result together, so the payment screen needs no further fetch.
                Bundle bundle = SourceUtils.bundleOf(new i9.d_2[]{pair, pair2, new i9.d_2("name", str), new i9.d_2("billerId", screen.getBillerItem().getBlr_id()), new i9.d_2("biller_image", screen.getBillerItem().getBlr_img()), new i9.d_2("billerName", screen.getBillerItem().getBlr_name()), new i9.d_2("billerDetail", screen.getBillerDetail()), new i9.d_2("inputParam", this.inputValues), new i9.d_2("billerFetch", fetch)});
                BillPaymentFragment billPaymentFragment = new BillPaymentFragment();
                // Arguments are attached before the push, so the new fragment has them from its
                // first lifecycle step.
                billPaymentFragment.Z(bundle);
                AppUtils.pushFragment(screen.U(), billPaymentFragment);
            } else {
                t9.g_2.k("name");
                throw null;
            }
        } else {
            Context context = this.screen.W();
            String message = fetch.getMessage();
            t9.g_2.f(message, "message");
            NoOpAction2 instance = NoOpAction2.instance;
            t9.g_2.f(instance, "click");
            Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
            // Any non-zero status shows the message as HTML in a dialog that cannot be cancelled;
            // its close icon only dismisses it, because the action does nothing.
            dialog.setCancelable(false);
            TextView textView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, instance));
            textView.setText(ConstantsKt.fromHtml(message));
            dialog.show();
        }
        return i9.h_2.a;
    }

    public FetchBillResultHandler(BillerNumberFragment screen, InputValues inputValues) {
        super(1);
        this.screen = screen;
        this.inputValues = inputValues;
    }
}
