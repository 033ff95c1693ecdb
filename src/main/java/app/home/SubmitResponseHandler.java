/*
 * Handles the feedback submit response for FeedbackFragment. Status 0 shows a success alert with
 * the server message, and its callback then goes back from the fragment. Any other status shows
 * the message as HTML in a non-cancelable error dialog whose close icon gets a no-op action.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ui.ConstantsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Handles the feedback submit response: success alert, or error dialog.
public final class SubmitResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final app.home.FeedbackFragment owner;
    public SubmitResponseHandler(app.home.FeedbackFragment feedbackFragment) {
        super(1);
        this.owner = feedbackFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        com.drarevio.user.model.ApiResponse apiResponse = (com.drarevio.user.model.ApiResponse) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        // Status 0 shows a success alert whose callback goes back from this fragment.
        if (apiResponse.getStatus() == 0) {
            // The lambda keeps a reference to this handler's owner and runs later from the alert,
            // so the fragment must still be attached then or requireActivity throws.
            app.ui.AlertDialogs.SuccessAlert.show2(this.owner.requireContext(), apiResponse.getMessage(), () -> {
                // Navigation waits until the alert's callback runs, so the user sees the success
                // message before the screen closes.
                this.owner.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            });
        } else {
            // Every status other than 0 lands here, with no separate handling per error code.
            Context context = this.owner.requireContext();
            String message = apiResponse.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            app.home.AuthErrorDismissAction authErrorDismissAction = app.home.AuthErrorDismissAction.INSTANCE;
            Intrinsics.checkNotNullParameter(authErrorDismissAction, "click");
            // Non-cancelable, so the dialog stays up until the close icon's listener handles it.
            Dialog createLoadingDialog = ConstantsKt.createLoadingDialog(context, com.drarevio.user.R.layout.alert_error_dialog);
            createLoadingDialog.setCancelable(false);
            TextView textView = (TextView) createLoadingDialog.findViewById(com.drarevio.user.R.id.msg);
            ((ImageView) createLoadingDialog.findViewById(com.drarevio.user.R.id.close)).setOnClickListener(new DialogClickListener(15, createLoadingDialog, authErrorDismissAction));
            textView.setText(ConstantsKt.fromHtml(message));
            createLoadingDialog.show();
        }
        return Unit.INSTANCE;
    }
}
