/*
 * Routes one order-detail fragment's events back into it. As a swipe-refresh listener it requests
 * the order detail again. As a LiveData observer it either turns error alerts into a toast or an
 * internet-error notice, or passes a Boolean to the app's loading indicator. The mode chosen at
 * construction decides which observer branch runs, so each instance must observe LiveData whose
 * value type matches its mode, or the casts in onChanged throw.
 */
package app.order;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.model.ErrorAlert;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 observes error alerts, any other mode observes the loading flag.
 */
public final class DeliveryCallback implements Observer, SwipeRefreshLayout.OnRefreshListener {
    public final OrderDetailFragment owner;
    public final int mode;

    @Override
    public void onRefresh() {
        final OrderDetailFragment this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Ignores mode. Each refresh passes a new OrderDetailHandler, which fills the owner's
        // views when the response arrives.
        this$0.getViewModel().fetchOrderDetail(new OrderDetailHandler(this$0));
    }

    public DeliveryCallback(OrderDetailFragment orderDetailFragment, int i) {
        this.mode = i;
        this.owner = orderDetailFragment;
    }

    @Override
    public void onChanged(Object it) {
        switch (mode) {
            case 0:
                OrderDetailFragment this$0 = (OrderDetailFragment) owner;
                ErrorAlert errorAlert = (ErrorAlert) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Status 0 shows the alert's own message. Any other status shows the generic
                // internet error instead.
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                } else {
                    Context requireContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    AppUtils.showInternetError(requireContext);
                }
                return;
            default:
                OrderDetailFragment this$02 = (OrderDetailFragment) owner;
                Boolean it2 = (Boolean) it;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Context requireContext2 = this$02.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                AppUtils.setLoading(requireContext2, it2);
                return;
        }
    }
}
