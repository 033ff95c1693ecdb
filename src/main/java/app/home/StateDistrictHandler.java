/*
 * Handles a raw JSON lookup response on the account info screen. Status 0 fills the district and
 * state fields from the data object's districtname and statename. Any other status shows the
 * response message in a non-cancelable error dialog with a no-op close action.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.drarevio.user.R;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;
import app.ui.ConstantsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateDistrictHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final AccountInfoFragment fragment;

    public StateDistrictHandler(AccountInfoFragment accountInfoFragment) {
        super(1);
        this.fragment = accountInfoFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        JsonObject requestParams = (JsonObject) obj;
        Intrinsics.checkNotNullParameter(requestParams, "it");
        // The response must carry an integer status. A missing status key makes Gson's get return
        // null, and the chained getAsInt then throws.
        int asInt = requestParams.get("status").getAsInt();
        AccountInfoFragment fragment = this.fragment;
        if (asInt == 0) {
            // If districtname is missing, nothing is filled. If only statename is missing, the
            // district field has already been written when the throw happens.
            JsonObject asObject = requestParams.get("data").getAsJsonObject();
            ((TextInputEditText) fragment.findViewByIdCached(ResourceIds.district)).setText(asObject.get("districtname").getAsString());
            ((TextInputEditText) fragment.findViewByIdCached(ResourceIds.state)).setText(asObject.get("statename").getAsString());
        } else {
            Context context = fragment.requireContext();
            String message = requestParams.get("message").getAsString();
            NoOpAction2 click = NoOpAction2.INSTANCE;
            Dialog dialog = ConstantsKt.createDialog(context, R.layout.alert_error_dialog);
            dialog.setCancelable(false);
            TextView msgView = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
            msgView.setText(ConstantsKt.formatMessage(message));
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
