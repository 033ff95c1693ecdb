/*
 * Handles the outcome of an insurance payment for the fetch-insurance fragment. Status 0 counts as
 * success: it logs "payment_ok" and pushes the billing info screen with the invoice and the
 * transaction id captured in the constructor. Any other status logs "payment_failed" and shows the
 * server's message in a non-cancellable error dialog. Both paths need the fragment's mainActivity
 * field to be set beforehand, or they throw before doing anything.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.adapter.DialogClickListener;
import app.bbps.BillingInfoFragment;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import androidx.core.os.BundleKt;

import com.drarevio.user.R;
import com.drarevio.user.model.LicPaymentUpdate;
import com.drarevio.user.view.MainActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentResultAction2 extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Supplied by the caller when the payment starts and passed unchanged to the billing screen as
     * "txnid".
     */
    public final String txnId;
    public final FetchInsuranceFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        LicPaymentUpdate licPaymentUpdate = (LicPaymentUpdate) obj;
        Intrinsics.checkNotNullParameter(licPaymentUpdate, "order");
        // Only status 0 is treated as success; every other value, including unexpected ones, takes
        // the failure path.
        if (licPaymentUpdate.getStatus() == 0) {
            FetchInsuranceFragment fetchInsuranceFragment = this.fragment;
            MainActivity mainActivity = fetchInsuranceFragment.mainActivity;
            // mainActivity is a late-initialised field, so reading it before assignment throws
            // UninitializedPropertyAccessException instead of returning null.
            if (mainActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                throw null;
            }
            mainActivity.logEvent("payment_ok");
            String invoice = licPaymentUpdate.getInvoice();
            // BillingInfoFragment receives three arguments: "from" set to "payment", the invoice
            // from the response, and "txnid" from this callback. The arguments are set before the
            // push, so the fragment can read them on creation.
            Bundle bundleOf = BundleKt.bundleOf(new Pair("from", "payment"), new Pair("invoice", invoice), new Pair("txnid", this.txnId));
            FragmentActivity fragmentActivityRequireActivity = fetchInsuranceFragment.requireActivity();
            Fragment billingInfoFragment = new BillingInfoFragment();
            billingInfoFragment.setArguments(bundleOf);
            AppUtils.pushFragment(fragmentActivityRequireActivity, billingInfoFragment);
        } else {
            FetchInsuranceFragment fetchInsuranceFragment2 = this.fragment;
            MainActivity mainActivity2 = fetchInsuranceFragment2.mainActivity;
            if (mainActivity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                throw null;
            }
            mainActivity2.logEvent("payment_failed");
            Context contextRequireContext = fetchInsuranceFragment2.requireContext();
            String message = licPaymentUpdate.getMessage();
            // The failure message must be non-null; a null message from the response throws here
            // before any dialog is built.
            Intrinsics.checkNotNullParameter(message, "message");
            // The close button gets the shared do-nothing action, so closing the dialog runs no
            // follow-up work beyond what DialogClickListener does.
            EmptyAction emptyAction = EmptyAction.INSTANCE;
            Intrinsics.checkNotNullParameter(emptyAction, "click");
            Dialog dialogCreateLoadingDialog = ConstantsKt.createLoadingDialog(contextRequireContext, R.layout.alert_error_dialog);
            // The dialog can't be cancelled with back or an outside tap, so the close icon is the
            // only way out.
            dialogCreateLoadingDialog.setCancelable(false);
            TextView textView = (TextView) dialogCreateLoadingDialog.findViewById(R.id.msg);
            ((ImageView) dialogCreateLoadingDialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialogCreateLoadingDialog, emptyAction));
            // The message is rendered as HTML, so markup in the server text is formatted instead
            // of shown literally.
            textView.setText(ConstantsKt.fromHtml(message));
            dialogCreateLoadingDialog.show();
        }
        return Unit.INSTANCE;
    }

    public PaymentResultAction2(FetchInsuranceFragment fetchInsuranceFragment, String str) {
        super(1);
        this.fragment = fetchInsuranceFragment;
        this.txnId = str;
    }
}
