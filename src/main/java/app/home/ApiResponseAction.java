/*
 * Kotlin one-argument function bound to an InviteFragment that handles an ApiResponse and returns
 * Unit. Status 0 shows a success alert whose follow-up action is a ClearFormAction on the same
 * fragment. Any other status shows the server message in an error dialog built from the
 * alert_error_dialog layout.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import com.drarevio.user.R;
import com.drarevio.user.model.ApiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.AlertDialogs;
import app.ui.ConstantsKt;

public final class ApiResponseAction extends Lambda implements Function1 {
    public final InviteFragment owner;

    public ApiResponseAction(InviteFragment inviteFragment) {
        super(1);
        this.owner = inviteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((ApiResponse) obj).getStatus() == 0) {
            AlertDialogs.SuccessAlert.show2(this.owner.requireActivity(), ((ApiResponse) obj).getMessage(), new ClearFormAction(this.owner));
        } else {
            Context context = this.owner.requireContext();
            String message = ((ApiResponse) obj).getMessage();
            NoOpInvokeAction noOpInvokeAction = NoOpInvokeAction.INSTANCE;
            // setCancelable(false) stops back presses and outside taps from dismissing the dialog,
            // so it is closed through the close icon's listener.
            Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
            dialog.setCancelable(false);
            TextView textView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, noOpInvokeAction));
            // The message is passed through fromHtml, so markup in the server text is rendered
            // rather than shown literally.
            textView.setText(ConstantsKt.fromHtml(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
