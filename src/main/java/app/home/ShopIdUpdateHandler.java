/*
 * Callback that receives the server response to a shop id update on an AccountInfoFragment. On
 * success it disables the shop id input, hides the update button, shows the message as a toast and
 * asks the view model to fetch the user profile, with UserResultHandler receiving it. Failures
 * show the message in the non-cancelable error dialog, whose close icon runs NoOpUnitActionFour.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;
import app.ui.ConstantsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.drarevio.user.R;
import com.drarevio.user.model.ApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the shop ID update response for an AccountInfoFragment. Status 0 locks the field; any other
 * status shows the error dialog.
 */
public final class ShopIdUpdateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AccountInfoFragment fragment;

    public ShopIdUpdateHandler(AccountInfoFragment addressFragment) {
        super(1);
        this.fragment = addressFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        int status = apiResponse.getStatus();
        AccountInfoFragment addressFragment = this.fragment;
        // Only status 0 is success. Every other status, including unknown codes, reaches the error
        // dialog and leaves the field editable.
        if (status == 0) {
            ((TextInputEditText) addressFragment.findViewByIdCached(ResourceIds.shopId)).setEnabled(false);
            ((Button) addressFragment.findViewByIdCached(ResourceIds.updateShopId)).setVisibility(8);
            // The field and button are locked before the toast and the profile fetch, so the id
            // cannot be edited or resent while the fetch runs.
            ConstantsKt.showShortToast(apiResponse.getMessage());
            addressFragment.getModel().fetchUserProfile(new UserResultHandler(addressFragment));
        } else {
            Context context = addressFragment.requireContext();
            String message = apiResponse.getMessage();
            NoOpUnitActionFour click = NoOpUnitActionFour.INSTANCE;
            // The message goes through fromHtml, so markup in the server text is rendered rather
            // than shown literally.
            Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
            dialog.setCancelable(false);
            TextView messageView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
            messageView.setText(ConstantsKt.fromHtml(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
