/*
 * Serves WishListFragment in two ways. As an Observer it acts by mode: in mode 0 ErrorAlert status
 * 0 becomes a toast, status 1 the internet-error UI, and other statuses are ignored; any other
 * mode sets the swipe spinner and loading indicator from a Boolean. As a refresh listener it
 * starts a wishlist reload on each pull.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import com.drarevio.user.model.ErrorAlert;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshObserver implements Observer, SwipeRefreshLayout.OnRefreshListener {
    // 0: error alerts, otherwise: loading state
    public final int mode;
    public final WishListFragment owner;

    public SwipeRefreshObserver(WishListFragment resultListFragment,int i) {
        this.mode=i;
        this.owner=resultListFragment;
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
                SwipeRefreshLayout layout = (SwipeRefreshLayout) owner.findCachedView(ResourceIds.swipeRefreshLayout);
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                layout.setRefreshing(bool.booleanValue());
                Context requireContext = owner.requireContext();
                AppUtils.setLoadingVisible(requireContext, bool.booleanValue());
                return;
        }
    }

    @Override
    public void onRefresh() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.getModel().loadWishlist();
    }
}
