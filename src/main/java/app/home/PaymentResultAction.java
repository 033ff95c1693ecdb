/*
 * Kotlin one-argument function that handles the ApiResponse of a checkout payment for a
 * CheckoutFragment. Status 0 logs payment_ok on the host MainActivity, shows a non-cancelable
 * order dialog, and reports PaymentOk with the displayed name. Any other status logs
 * payment_failed, reports PaymentFail, and shows the server message in a non-cancelable error
 * dialog. Both branches need the fragment's mainActivity to be assigned first.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import com.drarevio.user.R;
import com.drarevio.user.model.ApiResponse;
import com.drarevio.user.view.MainActivity;
import app.ids.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.ConstantsKt;

public final class PaymentResultAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CheckoutFragment owner;

    public PaymentResultAction(CheckoutFragment checkoutFragment) {
        super(1);
        this.owner = checkoutFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        if (((ApiResponse) obj).getStatus() == 0) {
            MainActivity mainActivity = this.owner.mainActivity;
            if (mainActivity != null) {
                mainActivity.logEvent("payment_ok");
                Dialog createLoadingDialog = ConstantsKt.createLoadingDialog(this.owner.requireContext(), R.layout.order_alert);
                createLoadingDialog.setCancelable(false);
                ((TextView) createLoadingDialog.findViewById(R.id.ok)).setOnClickListener(new DialogClickListener(21, createLoadingDialog, this.owner));
                createLoadingDialog.show();
                // showMessage receives the event tag and the text the name view shows at this
                // moment.
                this.owner.showMessage("PaymentOk", ((TextView) this.owner._$_findCachedViewById(ResourceIds.name)).getText().toString());
            } else {
                // mainActivity is read as a late-initialised property; this call always throws
                // UninitializedPropertyAccessException, so the throw after it only satisfies Java
                // flow rules.
                Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                throw null;
            }
        } else {
            MainActivity mainActivity2 = this.owner.mainActivity;
            if (mainActivity2 != null) {
                mainActivity2.logEvent("payment_failed");
                // The failure is logged and reported before the dialog is built, so both happen
                // even if the dialog cannot be shown.
                this.owner.showMessage("PaymentFail", ((TextView) this.owner._$_findCachedViewById(ResourceIds.name)).getText().toString());
                Context context = this.owner.requireContext();
                String message = ((ApiResponse) obj).getMessage();
                NoOpAction3 noOpAction = NoOpAction3.instance;
                Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
                dialog.setCancelable(false);
                TextView textView = (TextView) dialog.findViewById(R.id.msg);
                ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, noOpAction));
                textView.setText(ConstantsKt.fromHtml(message));
                dialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
