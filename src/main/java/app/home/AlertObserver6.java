/*
 * Reacts to LiveData changes for WishListFragment in one of two roles fixed at construction by
 * mode. In mode 0 each ErrorAlert with status 1 becomes a blocking error dialog whose close action
 * backs out of the screen, and any other status becomes a short toast. In every other mode each
 * Boolean switches the app's loading indicator. Unlike SwipeRefreshObserver for the same fragment,
 * status 1 is not treated as an internet error here.
 */
package app.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.adapter.DialogClickListener;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import com.drarevio.user.R;
import com.drarevio.user.model.ErrorAlert;
import android.app.Dialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlertObserver6 implements Observer {
    // 0: error alerts, otherwise: loading state
    public final int mode;
    public final WishListFragment owner;

    public AlertObserver6(WishListFragment resultListFragment, int i) {
        this.mode=i;
        this.owner=resultListFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Every mode other than 0 takes the default branch, so the observed value there must be a
        // Boolean or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (errorAlert.getStatus() == 1) {
                    Context context = owner.requireContext();
                    String message = errorAlert.getMessage();
                    // Closing the dialog leaves the (empty) list screen, not a no-op.
                    Function0<Unit> click = () -> {
                        owner.requireActivity().onBackPressed();
                        return Unit.INSTANCE;
                    };
                    Intrinsics.checkNotNullParameter(message, "message");
                    Dialog dialog = ConstantsKt.createDialog(context, R.layout.alert_error_dialog);
                    // Not cancelable, so the back key and outside taps leave it open; the close
                    // icon, wired with the back-press callback, is the way out.
                    dialog.setCancelable(false);
                    TextView msgView = (TextView) dialog.findViewById(R.id.msg);
                    ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogClickListener(15, dialog, click));
                    msgView.setText(ConstantsKt.formatMessage(message));
                    dialog.show();
                    return;
                } else {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context requireContext = owner.requireContext();
                // A null Boolean makes this throw before unboxing, instead of a bare
                // NullPointerException from booleanValue.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                AppUtils.setLoading(requireContext, bool.booleanValue());
                return;
        }
    }
}
