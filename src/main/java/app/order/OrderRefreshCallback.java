/*
 * Serves InvoiceFragment as a pull-to-refresh listener and as a LiveData observer chosen by kind.
 * A pull refetches the order detail and applies it through OrderDetailResultHandler; kind 0
 * reports ErrorAlert values, and other kinds mirror a loading flag on the swipe spinner and the
 * loading indicator.
 */
package app.order;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import app.ids.ResourceIds;

import com.drarevio.user.model.ErrorAlert;

import kotlin.jvm.internal.Intrinsics;

public final class OrderRefreshCallback implements Observer, SwipeRefreshLayout.OnRefreshListener {

    public final InvoiceFragment fragment;
    public final int kind;

    @Override
    public final void onRefresh() {
        int initialIndex = InvoiceFragment.initialIndex;
        InvoiceFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // animateOnLoad is false, so refreshing fills the views again without starting the
        // redirect timer.
        fragment.getModel().fetchOrderDetail(new OrderDetailResultHandler(false, fragment));
    }

    @Override
    public final void onChanged(Object o) {

        switch (this.kind) {
            case 0: {
                ErrorAlert errorAlert = (ErrorAlert) o;
                int initialIndex = InvoiceFragment.initialIndex;
                InvoiceFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Status 0 becomes a short toast and status 1 the internet error; other statuses
                // are ignored.
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(fragment.requireContext());
                }
                return;
            }
            default: {
                Boolean isLoading = (Boolean) o;
                int initialIndex = InvoiceFragment.initialIndex;
                InvoiceFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SwipeRefreshLayout layout = (SwipeRefreshLayout) fragment.findCachedView(ResourceIds.swipeRefreshLayout);
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                layout.setRefreshing(isLoading);
                // This passes the host activity to setLoading, where the sibling observers pass
                // the fragment's context.
                AppUtils.setLoading(fragment.requireActivity(), isLoading);
                return;
            }
        }
    }

    public OrderRefreshCallback(InvoiceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
