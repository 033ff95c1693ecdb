/*
 * Handles the response to an account update made from AccountInfoFragment. Status 0 asks the
 * fragment's model to fetch the user profile again, passing a new UserResultAction as the
 * callback. Any other status shows the server message as HTML in a non-cancelable error dialog
 * with a no-op close action.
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

// Handles an account update response: reloads the account on success, shows an error dialog otherwise.
public final class ResultResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final app.home.AccountInfoFragment owner;
    public ResultResponseHandler(app.home.AccountInfoFragment accountInfoFragment) {
        super(1);
        this.owner = accountInfoFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        com.drarevio.user.model.ApiResponse apiResponse = (com.drarevio.user.model.ApiResponse) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        // Only status 0 triggers the refetch; any other value goes to the error dialog and leaves
        // the account data as it is.
        if (apiResponse.getStatus() == 0) {
            app.home.AccountInfoFragment accountInfoFragment = this.owner;
            // The account is loaded again, with UserResultAction as the callback for the fresh
            // data.
            accountInfoFragment.getModel().fetchUserProfile(new app.home.UserResultAction(accountInfoFragment));
        } else {
            // The context is taken when the response arrives, so requireContext throws if the
            // fragment has been detached by then.
            Context context = this.owner.requireContext();
            String message = apiResponse.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            app.home.ErrorDismissAction errorDismissAction = app.home.ErrorDismissAction.INSTANCE;
            Intrinsics.checkNotNullParameter(errorDismissAction, "click");
            // Making it non-cancelable stops back presses and outside taps from closing it; only
            // the close icon's listener is wired.
            Dialog createLoadingDialog = ConstantsKt.createLoadingDialog(context, com.drarevio.user.R.layout.alert_error_dialog);
            createLoadingDialog.setCancelable(false);
            TextView textView = (TextView) createLoadingDialog.findViewById(com.drarevio.user.R.id.msg);
            ((ImageView) createLoadingDialog.findViewById(com.drarevio.user.R.id.close)).setOnClickListener(new DialogClickListener(15, createLoadingDialog, errorDismissAction));
            // fromHtml renders markup in the server message instead of showing tags as text.
            textView.setText(ConstantsKt.fromHtml(message));
            createLoadingDialog.show();
        }
        return Unit.INSTANCE;
    }
}
