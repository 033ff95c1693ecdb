/*
 * Observer for the message screen whose kind picks the input: kind 0 handles an ErrorAlert, and
 * any other kind mirrors a Boolean into both the swipe-to-refresh spinner and the app loading
 * indicator.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import app.ids.ResourceIds;
import com.drarevio.user.model.ErrorAlert;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshObserver2 implements Observer {
     public final int kind;
     public final MessageFragment fragment;

    // kind 0 observes error alerts, any other kind observes the refresh state
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                ErrorAlert it = (ErrorAlert) obj;
                int i = MessageFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Status 0 becomes a short toast and status 1 the connection error dialog; other
                // statuses show nothing.
                if (it.getStatus() == 0) {
                    ConstantsKt.showShortToast(it.getMessage());
                } else if (it.getStatus() == 1) {
                    AppUtils.showInternetError(fragment.requireContext());
                }
                return;
            default:
                Boolean isLoading = (Boolean) obj;
                int index = MessageFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean fails here with a named exception rather than during unboxing
                // below.
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                ((SwipeRefreshLayout) fragment.findCachedView(ResourceIds.swipeRefreshLayout)).setRefreshing(isLoading.booleanValue());
                AppUtils.setLoadingVisible(fragment.requireContext(), isLoading.booleanValue());
                return;
        }
    }

    public RefreshObserver2(MessageFragment fragment,int i) {
       kind = i;
        this.fragment = fragment;
    }
}
