/*
 * LiveData observer for an AccountServicesFragment, configured by kind. Kind 0 takes ErrorAlert
 * values, showing a toast for status 0 or the internet error for status 1 and ignoring other
 * statuses. Any other kind takes a Boolean and applies it to both the swipe refresh layout and the
 * loading indicator.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.model.ErrorAlert;

import kotlin.jvm.internal.Intrinsics;

public final class StatusObserverTwo implements Observer {
    public final int kind;
    public final AccountServicesFragment owner;

    public StatusObserverTwo(AccountServicesFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        AccountServicesFragment fragment = this.owner;
        Boolean refreshing;
        switch(kind) {
            case 0:
                ErrorAlert alert = (ErrorAlert)value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (alert.getStatus() == 0) {
                    ConstantsKt.showShortToast(alert.getMessage());
                } else if (alert.getStatus() == 1) {
                    AppUtils.showInternetError(fragment.requireContext());
                }

                return;
            default:
                refreshing = (Boolean)value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The layout comes from the fragment's view cache, so the observer must only
                // receive values while the view exists.
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)fragment.findViewCached(ResourceIds.swipeRefreshLayout);
                Intrinsics.checkNotNullExpressionValue(refreshing, "it");
                refreshLayout.setRefreshing(refreshing);
                // The loading indicator gets the fragment's context here, and requireContext
                // throws if the fragment has detached.
                AppUtils.setLoadingVisible(fragment.requireContext(), refreshing);
        }

    }
}
