/*
 * LiveData observer for the home fragment; actionId sets how each value is handled. Id 0 reads an
 * ErrorAlert: status 0 shows a short toast with its message, status 1 shows the internet-error UI,
 * and anything else is ignored. Any other id reads a Boolean and only drives the swipe-to-refresh
 * spinner, with no change to the shared loading indicator.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.model.ErrorAlert;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshStatusObserver implements Observer {
    public final int actionId;
    public final HomeFragment fragment;

    public RefreshStatusObserver(HomeFragment homeFragment, int i) {
        this.actionId = i;
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.actionId;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                int i2 = HomeFragment.DEFAULT_STATUS;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                    break;
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(homeFragment.requireContext());
                    break;
                }
                break;
            default:
                Boolean bool = (Boolean) obj;
                int i3 = HomeFragment.DEFAULT_STATUS;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The layout is used without a null check, so loading values should only arrive
                // while the home view exists.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) homeFragment.findCachedView(ResourceIds.swipeRefreshLayout);
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A null Boolean has already thrown on the line before, so only a real true or
                // false reaches the spinner.
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                break;
        }
    }
}
