/*
 * Shared observer for the ticket-creation screen, chosen by kind: kind 0 turns an ErrorAlert into
 * user feedback, and any other kind drives the activity-wide loading indicator from a Boolean. The
 * fragment reference is only used to reach its context or activity when a value arrives.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import com.drarevio.user.model.ErrorAlert;
import kotlin.jvm.internal.Intrinsics;

public final class AlertObserver5 implements Observer {
     public final int kind;
     public final CreateTicketFragment fragment;

    // kind 0 observes error alerts, any other kind observes the loading state
    @Override
    public final void onChanged(Object obj) {
        int i;
        switch (kind) {
            case 0:
                ErrorAlert it = (ErrorAlert) obj;
                i = CreateTicketFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Status 0 shows the message as a short toast and status 1 shows the connection
                // error dialog; any other status is ignored.
                if (it.getStatus() == 0) {
                    ConstantsKt.showShortToast(it.getMessage());
                } else if (it.getStatus() == 1) {
                    AppUtils.showInternetError(fragment.requireContext());
                }
                return;
            default:
                Boolean isLoading = (Boolean) obj;
                i = CreateTicketFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.setLoading(fragment.requireActivity(), isLoading.booleanValue());
                return;
        }
    }

    public AlertObserver5(CreateTicketFragment fragment,int i) {
        kind = i;
        this.fragment = fragment;
    }
}
