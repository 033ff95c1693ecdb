/*
 * Serves RecentOrdersFragment both as the swipe-to-refresh listener and as a LiveData observer. A
 * refresh gesture calls loadOrders. As an observer, kind 0 handles ErrorAlert values: status 0
 * toasts the message, status 1 shows the internet error, and anything else is ignored. Any other
 * kind takes a Boolean that drives both the refresh spinner and the activity-level loading
 * indicator.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;

// Swipe-to-refresh and the error (kind 0) or loading observers of the recent orders screen.
public final class RefreshLayoutListener implements Observer, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Only onChanged reads this; onRefresh behaves the same for every kind.
     */
    public final int kind;
    public final app.home.RecentOrdersFragment owner;

    @Override
    public final void onRefresh() {
        int i = app.home.RecentOrdersFragment.defaultPosition;
        app.home.RecentOrdersFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Reloading is the whole refresh action; the spinner is turned off only when the loading
        // LiveData later emits false to an observer of the other kind.
        this$0.loadOrders();
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool;
        app.home.RecentOrdersFragment this$0 = this.owner;
        switch (kind) {
            case 0:
                com.drarevio.user.model.ErrorAlert errorAlert = (com.drarevio.user.model.ErrorAlert) obj;
                int i = app.home.RecentOrdersFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Status 0 shows the server message as a toast, and status 1 is treated as a
                // connectivity failure.
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(this$0.requireContext());
                }
                return;
            default:
                bool = (Boolean) obj;
                int i2 = app.home.RecentOrdersFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this$0.findViewByIdCached(app.ids.ResourceIds.swipeRefreshLayout);
                // A null emission throws here instead of being unboxed below.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // The same flag drives the swipe spinner and the loading overlay, so the two stay
                // in step.
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                AppUtils.setLoadingVisible(this$0.requireActivity(), bool);
                return;
        }
    }

    public RefreshLayoutListener(app.home.RecentOrdersFragment recentOrdersFragment, int i) {
        this.kind = i;
        this.owner = recentOrdersFragment;
    }
}
