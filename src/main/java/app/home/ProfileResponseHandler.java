/*
 * Handles the response to a product info request made by ProductInfoFragment. Status 0 calls the
 * fragment's openNextScreen. Any other status shows the server message, rendered from HTML, in a
 * non-cancelable error dialog whose close icon gets a no-op action.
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

// Handles a product info response: moves on when it succeeded, shows an error dialog otherwise.
public final class ProfileResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final app.home.ProductInfoFragment owner;
    public ProfileResponseHandler(app.home.ProductInfoFragment productInfoFragment) {
        super(1);
        this.owner = productInfoFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        com.drarevio.user.model.ApiResponse apiResponse = (com.drarevio.user.model.ApiResponse) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        // Only status 0 moves on; every other status value opens the error dialog.
        if (apiResponse.getStatus() == 0) {
            // The screen changes only after the server reports status 0, never on the request
            // alone.
            this.owner.openNextScreen();
        } else {
            Context context = this.owner.requireContext();
            String message = apiResponse.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            app.home.ProfileErrorDismissAction profileErrorDismissAction = app.home.ProfileErrorDismissAction.INSTANCE;
            Intrinsics.checkNotNullParameter(profileErrorDismissAction, "click");
            // Setting it non-cancelable keeps the message on screen until the close icon's
            // listener handles it.
            Dialog createLoadingDialog = ConstantsKt.createLoadingDialog(context, com.drarevio.user.R.layout.alert_error_dialog);
            createLoadingDialog.setCancelable(false);
            TextView textView = (TextView) createLoadingDialog.findViewById(com.drarevio.user.R.id.msg);
            ((ImageView) createLoadingDialog.findViewById(com.drarevio.user.R.id.close)).setOnClickListener(new DialogClickListener(15, createLoadingDialog, profileErrorDismissAction));
            textView.setText(ConstantsKt.fromHtml(message));
            createLoadingDialog.show();
        }
        return Unit.INSTANCE;
    }
}
