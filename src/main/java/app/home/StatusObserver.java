/*
 * LiveData observer for a RecentOrdersFragment with two roles selected by kind. Kind 0 receives a
 * message string and shows it in a non-cancelable error dialog whose close action is
 * BackPressAction3, which sends a back press to the activity. Any other kind receives Boolean
 * values and passes them to AppUtils.setLoading on the fragment's activity.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.adapter.DialogClickListener;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.R;

import kotlin.jvm.internal.Intrinsics;

public final class StatusObserver implements Observer {
    public final int kind;
    public final RecentOrdersFragment owner;

    public StatusObserver(RecentOrdersFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        RecentOrdersFragment fragment = this.owner;
        switch(kind) {
            case 0:
                String message = (String)value;
                kind = RecentOrdersFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // A null message fails this check before any dialog is built.
                Intrinsics.checkNotNullExpressionValue(message, "it");
                // A fresh BackPressAction3 is made for each message and handed to the close
                // listener. This ties closing the error to leaving the orders screen.
                BackPressAction3 click = new BackPressAction3(fragment);
                Dialog dialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
                dialog.setCancelable(false);
                TextView messageView = (TextView)dialog.findViewById(R.id.msg);
                ((ImageView)dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
                messageView.setText(ConstantsKt.fromHtml(message));
                dialog.show();
                return;
            default:
                Boolean loading = (Boolean)value;
                kind = RecentOrdersFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                // A null loading value fails this check; otherwise it is unboxed for setLoading.
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                AppUtils.setLoading(activity, loading);
        }

    }
}
