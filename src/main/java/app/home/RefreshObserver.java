/*
 * Serves a TicketsFragment both as a LiveData observer and as its pull-to-refresh listener. As an
 * observer, kind 0 handles ErrorAlert values, showing a toast for status 0 or the internet error
 * for status 1. Any other kind takes a Boolean that drives both the swipe-refresh spinner and the
 * activity-level loading indicator. onRefresh ignores kind and reloads the tickets.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.model.ErrorAlert;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshObserver implements Observer, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    /**
     * Both the observer and refresh roles act on this fragment. Its view must exist when the
     * Boolean branch runs, because the refresh layout is looked up from the view cache.
     */
    public final TicketsFragment owner;

    public RefreshObserver(TicketsFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        TicketsFragment fragment = this.owner;
        Boolean refreshing;
        switch(kind) {
            case 0:
                ErrorAlert alert = (ErrorAlert)value;
                kind = TicketsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (alert.getStatus() == 0) {
                    ConstantsKt.showShortToast(alert.getMessage());
                } else if (alert.getStatus() == 1) {
                    AppUtils.showInternetError(fragment.requireContext());
                }

                return;
            default:
                refreshing = (Boolean)value;
                kind = TicketsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)fragment.findCachedView(ResourceIds.swipeRefreshLayout);
                Intrinsics.checkNotNullExpressionValue(refreshing, "it");
                // Both indicators get the same value, so the swipe spinner also stops when a load
                // that did not come from a swipe finishes.
                refreshLayout.setRefreshing(refreshing);
                AppUtils.setLoadingVisible(fragment.requireActivity(), refreshing);
        }

    }

    @Override
    public final void onRefresh() {
        int index = TicketsFragment.INITIAL_INDEX;
        TicketsFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Every instance reloads on refresh, whatever kind it was built with.
        fragment.loadTickets();
    }
}
