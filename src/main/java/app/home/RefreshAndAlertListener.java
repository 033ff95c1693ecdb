/*
 * Serves the ticket detail screen as both a swipe-to-refresh listener and a live-data observer. A
 * refresh gesture calls the fragment's refresh whatever the index. As an observer, index 0 reads
 * the value as an error alert and any other index reads it as the loading flag for the host
 * activity. Each instance must therefore be registered on the stream that matches its index.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.model.ErrorAlert;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshAndAlertListener implements Observer, SwipeRefreshLayout.OnRefreshListener {

    public final int index;
    public final TicketDetailFragment fragment;

    public RefreshAndAlertListener(TicketDetailFragment ticketDetailFragment, int i) {
        this.index = i;
        this.fragment = ticketDetailFragment;
    }

    @Override
    public final void onRefresh() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refresh();
    }

    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0: {
                ErrorAlert errorAlert = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Status 0 shows the alert's message as a short toast and status 1 shows the
                // internet error; other statuses are ignored.
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                    return;
                } else {
                    if (errorAlert.getStatus() == 1) {
                        AppUtils.showInternetError(fragment.requireContext());
                        return;
                    }
                    return;
                }
            }
            default: {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                AppUtils.setLoading(requireActivity, bool);
                return;
            }
        }
    }
}
