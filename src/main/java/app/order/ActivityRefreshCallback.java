/*
 * Sends the order thread's swipe-to-refresh gesture and LiveData updates back to the fragment that
 * created this instance. The kind, fixed at construction, decides how each update is read. Both
 * branches that use the context get it through requireContext, so updates must arrive while the
 * fragment is attached.
 */
package app.order;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.model.ErrorAlert;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

/**
 * OrderActivityFragment's callbacks. When kind is 0 this observes ErrorAlert values; any other kind
 * observes a Boolean flag that drives the loader. onRefresh ignores kind and reloads the comments.
 */
public final class ActivityRefreshCallback implements Observer, SwipeRefreshLayout.OnRefreshListener {

    public final OrderActivityFragment fragment;
    public final int kind;

    @Override
    public final void onRefresh() {
        fragment.fetchActivities();
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0: {
                ErrorAlert alert = (ErrorAlert) o;
                // Status 0 shows the server's own message, status 1 shows the fixed no-connection
                // notice, and any other status shows nothing.
                if (alert.getStatus() == 0) {
                    ConstantsKt.showShortToast(alert.getMessage());
                } else if (alert.getStatus() == 1) {
                    AppUtils.showInternetError(fragment.requireContext());
                }
                return;
            }
            default: {
                // The cast assumes that a non-zero kind only ever observes a Boolean source.
                Boolean isLoading = (Boolean) o;
                Context context = fragment.requireContext();
                AppUtils.setLoading(context, isLoading);
                return;
            }
        }
    }

    public ActivityRefreshCallback(OrderActivityFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
