/*
 * Handles a JSON response for the web screen. Status 0 loads the returned redirect URL into the
 * activity's web view. Any other status shows a non-cancelable error dialog with the server's
 * message rendered as HTML.
 */
package app.ui2;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarevio.user.R;
import com.google.gson.JsonObject;
import com.drarevio.user.view.WebActivity;

import app.adapter.DialogClickListener;
import app.ui.ConstantsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RedirectOrErrorHandler extends Lambda implements Function1 {

    public final WebActivity activity;

    public RedirectOrErrorHandler(final WebActivity webActivity) {
        super(1);
        this.activity = webActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        final JsonObject it = (JsonObject) o;
        // The response must contain a numeric "status". Gson's get returns null for a missing
        // member, so getAsInt would then throw.
        final boolean redirect = it.get("status").getAsInt() == 0;
        final WebActivity activity = this.activity;
        if (redirect) {
            final String url = it.get("redirecturl").getAsString();
            int defaultCode = WebActivity.DEFAULT_CODE;
            activity.setupWebView(url);
        }
        else {
            final String msg = it.get("message").getAsString();
            // The back action and the dialog are given to the close button's listener. Because the
            // dialog is not cancelable, back presses and outside taps do not close it.
            final WebBackAction backAction = new WebBackAction(activity);
            Dialog dialog = ConstantsKt.createDialog(activity, R.layout.alert_error_dialog);
            dialog.setCancelable(false);
            TextView message = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, backAction));
            message.setText(ConstantsKt.fromHtml(msg));
            dialog.show();
        }
        // Unit is returned on both paths, since Function1 must return a value.
        return Unit.INSTANCE;
    }
}
