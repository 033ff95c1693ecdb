/*
 * Updates OffersFragment from two LiveData streams chosen by mode. In mode 0 an ErrorAlert with
 * status 0 is shown as a toast, status 1 as the internet-error UI, and any other status is
 * dropped. In any other mode a Boolean sets the pull-to-refresh spinner first and then the global
 * loading indicator, so both follow the same flag.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import com.drarevio.user.model.ErrorAlert;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileObserver implements Observer {
    // 0: error alerts, otherwise: loading state
    public final int mode;
    public final OffersFragment owner;

    public ProfileObserver(OffersFragment swipeListFragment, int i) {
        this.mode=i;
        this.owner=swipeListFragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                    return;
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(owner.requireContext());
                    return;
                } else {
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The fragment's view must hold swipeRefreshLayout as a SwipeRefreshLayout, or
                // this cast throws.
                SwipeRefreshLayout layout = (SwipeRefreshLayout) owner.findCachedView(ResourceIds.swipeRefreshLayout);
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                layout.setRefreshing(bool.booleanValue());
                AppUtils.setLoadingVisible(owner.requireContext(), bool.booleanValue());
                return;
        }
    }
}
