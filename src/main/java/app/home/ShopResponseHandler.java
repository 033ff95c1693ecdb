/*
 * Callback that receives the API response to a shop request made from a MasterFranchiseFragment.
 * Success shows the server message in a success alert whose action is a BackPressedAction built
 * from the fragment. Failure shows the message in a non-cancelable error dialog whose close icon
 * runs NoOpActionOne.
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
 * Handles a shop response for a MasterFranchiseFragment. Status 0 shows a success alert with
 * BackPressedAction as its action; any other status shows the error dialog.
 */
public final class ShopResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MasterFranchiseFragment fragment;

    public ShopResponseHandler(MasterFranchiseFragment masterFranchiseFragment) {
        super(1);
        this.fragment = masterFranchiseFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        int status = apiResponse.getStatus();
        MasterFranchiseFragment masterFranchiseFragment = this.fragment;
        // Status 0 is the only success code. Any other value, positive or negative, takes the
        // error branch.
        if (status == 0) {
            // requireContext needs the fragment to be attached when the response arrives; a
            // detached fragment makes it throw.
            AlertDialogs.SuccessAlert.show2(masterFranchiseFragment.requireContext(), apiResponse.getMessage(), new BackPressedAction(masterFranchiseFragment));
        } else {
            Context context = masterFranchiseFragment.requireContext();
            String message = apiResponse.getMessage();
            NoOpActionOne click = NoOpActionOne.INSTANCE;
            Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
            // setCancelable(false) blocks dismissal by back press or outside touch, so the close
            // icon is the only way out.
            dialog.setCancelable(false);
            TextView messageView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
            messageView.setText(ConstantsKt.fromHtml(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
