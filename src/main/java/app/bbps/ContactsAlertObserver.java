/*
 * LiveData observer for BillerNumberFragment that serves two streams, picked by action. With
 * action 0 it treats values as ErrorAlert; with any other action it treats them as the Boolean
 * loading flag.
 */
package app.bbps;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import com.drarevio.user.model.ErrorAlert;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsAlertObserver implements Observer {
    /**
     * Must match the LiveData the observer is attached to; a mismatch makes the cast in onChanged
     * throw ClassCastException.
     */
    public final int action;
    public final BillerNumberFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.action;
        Fragment hostFragment = this.fragment;
        switch (i) {
            case 0:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                int defaultPosition = BillerNumberFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // Status 0 shows the message as a short toast and status 1 shows the internet
                // error. Any other status is ignored.
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(hostFragment.requireContext());
                }
                break;
            default:
                Boolean bool = (Boolean) obj;
                int defaultPosition2 = BillerNumberFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                Context context = hostFragment.requireContext();
                // A null loading value fails this check, so posts to the loading LiveData must be
                // non-null.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                AppUtils.setLoading(context, bool.booleanValue());
                break;
        }
    }

    public ContactsAlertObserver(BillerNumberFragment billerNumberFragment, int i) {
        this.action = i;
        this.fragment = billerNumberFragment;
    }
}
