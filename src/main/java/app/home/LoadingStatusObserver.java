/*
 * LiveData observer for the search fragment; actionId decides how each value is read. Id 0 reads
 * an ErrorAlert: status 0 shows its message as a short toast, status 1 shows the internet-error
 * UI, and other statuses are ignored. Any other id reads a Boolean loading flag and applies it
 * both to the swipe-to-refresh spinner and to the shared loading indicator.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.model.ErrorAlert;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStatusObserver implements Observer {
    public final int actionId;
    public final SearchFragment fragment;

    public LoadingStatusObserver(SearchFragment searchFragment, int i) {
        this.actionId = i;
        this.fragment = searchFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.actionId;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                    break;
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(searchFragment.requireContext());
                    break;
                }
                break;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // The swipe layout is used without a null check, so this branch expects the
                // fragment's view to exist whenever a loading value arrives.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) searchFragment.findCachedView(ResourceIds.swipeRefreshLayout);
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                // The same flag drives both indicators, so a single true value turns on the
                // spinner and the shared loading view together.
                AppUtils.setLoadingVisible(searchFragment.requireContext(), bool.booleanValue());
                break;
        }
    }
}
