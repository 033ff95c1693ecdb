/*
 * Handles an ApiResponse for ProductInfoFragment. Status 0 continues to the fragment's order
 * dialog, and any other status shows a non-cancelable error dialog with the server message, closed
 * through NoOpCallback2, which does nothing. Returning Unit lets it stand wherever a Kotlin
 * one-argument function is expected.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ui.ConstantsKt;
import com.drarevio.user.R;
import com.drarevio.user.model.ApiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApiErrorDialogHandler extends Lambda<Unit> implements Function1<ApiResponse,Unit> {
    public final ProductInfoFragment owner;
    public ApiErrorDialogHandler(ProductInfoFragment baseFragment){
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.owner=baseFragment;
    }
    @Override
    public Unit invoke(ApiResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        if (apiResponse.getStatus() == 0) {
            owner.showOrderDialog();
        } else {
            Context context = owner.requireContext();
            String message = apiResponse.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            NoOpCallback2 click = NoOpCallback2.instance;
            Intrinsics.checkNotNullParameter(click, "click");
            Dialog dialog = ConstantsKt.createDialog(context, R.layout.alert_error_dialog);
            // Back key and outside taps cannot dismiss it, so only the close icon's listener acts
            // on it.
            dialog.setCancelable(false);
            TextView msgView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
            msgView.setText(ConstantsKt.formatMessage(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
