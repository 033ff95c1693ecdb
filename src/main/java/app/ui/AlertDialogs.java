package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import app.adapter.DialogClickListener;

import com.drarevio.user.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class AlertDialogs {

    public static Dialog currentDialog;

    public static final class SuccessAlert {
        /**
         * Dismisses the showing currentDialog first, so one success alert is visible at a time.
         * dialog.element ends up holding the new dialog, which the OK listener receives.
         */
        public static void show2(
                Context context,
                String message,
                Function0 click
        ) {
            Ref.ObjectRef dialog = new Ref.ObjectRef<>();
            dialog.element = currentDialog;
            if (currentDialog != null && currentDialog.isShowing()) {
                ((Dialog) dialog.element).dismiss();
            }
            Dialog created = ConstantsKt.createLoadingDialog(context, R.layout.success_alert);
            dialog.element = created;
            created.setCancelable(false);
            TextView msgView = ((Dialog) dialog.element).findViewById(R.id.msg);
            Button okView = ((Dialog) dialog.element).findViewById(R.id.ok);
            okView.setOnClickListener(new DialogClickListener(17, dialog, click));
            msgView.setText(ConstantsKt.fromHtml(message));
            ((Dialog) dialog.element).show();
            currentDialog = (Dialog) dialog.element; // Save the current dialog
        }
    }
}
