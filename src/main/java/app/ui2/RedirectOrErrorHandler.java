package app.ui2;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarevio.user.R;
import com.drarevio.user.view.WebActivity;

import app.adapter.DialogClickListener;
import app.ui.ConstantsKt;

/**
 * Handles a JSON reply. Status 0 loads redirecturl in the web screen; any other status shows
 * message in an error dialog.
 */
public final class RedirectOrErrorHandler extends t9.h_2 implements s9.l_2 {

    public final WebActivity activity;

    public RedirectOrErrorHandler(final WebActivity webActivity) {
        super(1);
        this.activity = webActivity;
    }

    @Override
    public final Object b(final Object o) {
        final g8.q_2 it = (g8.q_2) o;
        final boolean redirect = it.h("status").a() == 0;
        final WebActivity activity = this.activity;
        if (redirect) {
            final String url = it.h("redirecturl").e();
            int defaultCode = WebActivity.DEFAULT_CODE;
            activity.loadUrl(url);
        }
        else {
            final String msg = it.h("message").e();
            final WebBackAction backAction = new WebBackAction(activity);
            Dialog dialog = ConstantsKt.createDialog(activity, R.layout.alert_error_dialog);
            // The dialog cannot be cancelled, so the close icon, which is given the back action,
            // is the only way out.
            dialog.setCancelable(false);
            TextView message = (TextView) dialog.findViewById(R.id.msg);
            ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, backAction));
            message.setText(ConstantsKt.parseHtml(msg));
            dialog.show();
        }
        return i9.h_2.a;
    }
}
