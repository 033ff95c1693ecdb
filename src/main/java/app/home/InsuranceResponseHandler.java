/*
 * Receives the FetchInsurance result of the lookup started from InsuranceFragment. Status 0 puts
 * the whole response under "data", together with the mobile, email and policy text currently in
 * the form, into a Bundle, and pushes a new FetchInsuranceFragment with that Bundle as its
 * arguments. Any other status shows the server message in a non-cancelable error dialog whose
 * close icon gets a no-op action. The handler keeps no state apart from the fragment it was built
 * with.
 */
package app.home;

import androidx.core.os.BundleKt;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.model.insurance.FetchInsurance;

import app.adapter.DialogClickListener;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Handles the insurance lookup: opens the result screen with the entered details, or shows an error dialog.
public final class InsuranceResponseHandler extends Lambda<Unit> implements Function1<FetchInsurance, Unit> {
    public final app.home.InsuranceFragment owner;
    public InsuranceResponseHandler(app.home.InsuranceFragment insuranceFragment) {
        super(1);
        this.owner = insuranceFragment;
    }

    @Override
    public final Unit invoke(FetchInsurance fetchInsurance) {
        Intrinsics.checkNotNullParameter(fetchInsurance, "it");
        // Only status 0 leads to the result screen; every other value shows the error dialog.
        if (fetchInsurance.getStatus() == 0) {
            Pair[] pairArr = new Pair[4];
            pairArr[0] = new Pair("data", fetchInsurance);
            app.home.InsuranceFragment insuranceFragment = this.owner;
            // The fields are read when the response arrives, not when the request was sent, so
            // edits made in between are what get passed on; String.valueOf turns a null Editable
            // into the text "null".
            pairArr[1] = new Pair("mobile", String.valueOf(((TextInputEditText) insuranceFragment.getCachedView(app.ids.ResourceIds.mobile)).getText()));
            pairArr[2] = new Pair("email", String.valueOf(((TextInputEditText) insuranceFragment.getCachedView(app.ids.ResourceIds.email)).getText()));
            pairArr[3] = new Pair("policy", String.valueOf(((TextInputEditText) insuranceFragment.getCachedView(app.ids.ResourceIds.policy)).getText()));
            // bundleOf accepts only the value types a Bundle supports and throws on any other, so
            // the response object must be of such a type.
            Bundle bundle = BundleKt.bundleOf(pairArr);
            app.home.FetchInsuranceFragment fetchInsuranceFragment = new app.home.FetchInsuranceFragment();
            // Anything that reads these arguments depends on the four key names exactly as written
            // above.
            AppUtils.pushFragmentWithArgs(insuranceFragment.requireActivity(), fetchInsuranceFragment, bundle);
        } else {
            Context context = this.owner.requireContext();
            String message = fetchInsurance.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            app.home.InsuranceErrorDismissAction insuranceErrorDismissAction = app.home.InsuranceErrorDismissAction.INSTANCE;
            Intrinsics.checkNotNullParameter(insuranceErrorDismissAction, "click");
            // The dialog is non-cancelable, so back presses and outside taps leave it open and
            // closing depends on the close icon's listener.
            Dialog createLoadingDialog = ConstantsKt.createLoadingDialog(context, com.drarevio.user.R.layout.alert_error_dialog);
            createLoadingDialog.setCancelable(false);
            TextView textView = (TextView) createLoadingDialog.findViewById(com.drarevio.user.R.id.msg);
            ((ImageView) createLoadingDialog.findViewById(com.drarevio.user.R.id.close)).setOnClickListener(new DialogClickListener(15, createLoadingDialog, insuranceErrorDismissAction));
            textView.setText(ConstantsKt.fromHtml(message));
            createLoadingDialog.show();
        }
        return Unit.INSTANCE;
    }
}
