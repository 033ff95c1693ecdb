package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import app.adapter.DialogClickListener;

import com.drarevio.user.R;

public final class AlertDialogs {

    public static Dialog currentDialog;

    public static final class SuccessAlert {
        /**
         * Dismisses the showing currentDialog first, so one success alert is visible at a time.
         * dialog.a ends up holding the new dialog, which the OK listener receives.
         */
        public static void show2(
                Context context,
                String message,
                s9.a_2 click
        ) {
            t9.m_2 dialog = new t9.m_2<>();
            dialog.a = currentDialog;
            if (currentDialog != null && currentDialog.isShowing()) {
                ((Dialog) dialog.a).dismiss();
            }
            Dialog created = ToastUtils.createLoadingDialog(context, R.layout.success_alert);
            dialog.a = created;
            created.setCancelable(false);
            TextView msgView = ((Dialog) dialog.a).findViewById(R.id.msg);
            Button okView = ((Dialog) dialog.a).findViewById(R.id.ok);
            okView.setOnClickListener(new DialogClickListener(17, dialog, click));
            msgView.setText(ToastUtils.fromHtml(message));
            ((Dialog) dialog.a).show();
            currentDialog = (Dialog) dialog.a; // Save the current dialog
        }
    }
}
