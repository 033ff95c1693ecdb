/*
 * Serves OrderRequirementFragment as both a swipe-to-refresh listener and a LiveData observer
 * whose behaviour is picked by kind. A pull refetches the order details; kind 0 reads each emitted
 * value as an ErrorAlert and reports it, and any other kind reads it as a Boolean loading flag for
 * AppUtils.setLoading.
 */
package app.order;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.model.ErrorAlert;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorRefreshCallback implements Observer, SwipeRefreshLayout.OnRefreshListener {

    public final OrderRequirementFragment fragment;
    public final int kind;

    @Override
    public final void onRefresh() {
        int initialIndex = OrderRequirementFragment.initialIndex;
        OrderRequirementFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.fetchOrderDetails();
    }

    @Override
    public final void onChanged(Object o) {

        switch (this.kind) {
            case 0: {
            /* ErrorAlert */
                ErrorAlert alert = (ErrorAlert) o;
                int initialIndex = OrderRequirementFragment.initialIndex;
                OrderRequirementFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Status 0 shows the server message as a short toast and status 1 calls
                // showInternetError; any other status shows nothing.
                if (alert.getStatus() == 0) {
                    ConstantsKt.showShortToast(alert.getMessage());
                } else if (alert.getStatus() == 1) {
                    AppUtils.showInternetError(fragment.requireContext());
                }
                return;
            }
            default: {
            /* isLoading */
                Boolean isLoading = (Boolean) o;
                int initialIndex = OrderRequirementFragment.initialIndex;
                OrderRequirementFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // A null loading value throws here instead of reaching setLoading.
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");

                AppUtils.setLoading(context, isLoading);
                return;
            }
        }
    }

    /**
     * kind selects the onChanged branch only; onRefresh ignores it.
     */
    public ErrorRefreshCallback(OrderRequirementFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;

    }
}
