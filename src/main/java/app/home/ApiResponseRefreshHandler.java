/*
 * Runs for DocumentFragment once its update request answers. On success it chains two steps in a
 * fixed order: a profile reload through the fragment's view model, whose result goes to
 * UserResultAction3, then the success alert, whose follow-up is BackNavigationAction.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ui.AlertDialogs;
import app.ui.ConstantsKt;
import com.drarevio.user.R;
import com.drarevio.user.model.ApiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the KYC update: status 0 reloads the user and shows the success alert, and any other
 * status shows an error dialog whose close action does nothing.
 */
public final class ApiResponseRefreshHandler extends Lambda<Unit> implements Function1<ApiResponse,Unit> {
    public final DocumentFragment owner;

    public ApiResponseRefreshHandler(DocumentFragment documentFragment){
        super(1);
        this.owner=documentFragment;
    }
    @Override
    public Unit invoke(ApiResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        if (apiResponse.getStatus() == 0) {
            int i = DocumentFragment.DEFAULT_INDEX;
            // The reload is requested before the alert is built, so it is already under way by the
            // time the alert appears.
            owner.getModel().fetchUserProfile(new UserResultAction3(owner));
            AlertDialogs.SuccessAlert.show2(owner.requireContext(), apiResponse.getMessage(), new BackNavigationAction(owner));
        } else {
            Context context = owner.requireContext();
            String message = apiResponse.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            NoOpAction7 click = NoOpAction7.instance;
            Intrinsics.checkNotNullParameter(click, "click");
            Dialog dialog = ConstantsKt.createDialog(context, R.layout.alert_error_dialog);
            // Non-cancelable, so the user must use the close icon, whose callback NoOpAction7 adds
            // no navigation of its own.
            dialog.setCancelable(false);
            TextView msgView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
            msgView.setText(ConstantsKt.formatMessage(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
