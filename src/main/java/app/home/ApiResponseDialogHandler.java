/*
 * Turns an ApiResponse into feedback on CreateTicketFragment. Status 0 shows the success alert
 * with the server message and passes CreateTicketAction as its follow-up. Any other status builds
 * the non-cancelable error dialog, whose close icon is wired with NoOpAction6.INSTANCE.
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

public final class ApiResponseDialogHandler extends Lambda<Unit> implements Function1<ApiResponse,Unit> {
    public final CreateTicketFragment owner;
    public ApiResponseDialogHandler(CreateTicketFragment createTicketFragment){
        super(1);
        this.owner=createTicketFragment;
    }
    @Override
    public Unit invoke(ApiResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        if (apiResponse.getStatus() == 0) {
            // The message goes to the success alert unchanged, while the error branch runs it
            // through formatMessage first.
            AlertDialogs.SuccessAlert.show2(owner.requireContext(), apiResponse.getMessage(), new CreateTicketAction(owner));
        } else {
            Context context = owner.requireContext();
            String message = apiResponse.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            NoOpAction6 click = NoOpAction6.INSTANCE;
            Intrinsics.checkNotNullParameter(click, "click");
            Dialog dialog = ConstantsKt.createDialog(context, R.layout.alert_error_dialog);
            // Back key and outside taps cannot close it, so the close icon is the only exit.
            dialog.setCancelable(false);
            TextView msgView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
            msgView.setText(ConstantsKt.formatMessage(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
