/*
 * Observes WebActivity LiveData. Kind 0 receives ErrorAlert values and reports them. Any other
 * kind receives a Boolean loading flag and applies it to both the loading indicator and the
 * swipe-refresh spinner.
 */
package app.ui2;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.model.ErrorAlert;
import com.drarevio.user.view.WebActivity;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class WebActivityObserver implements Observer {

    public final int kind;
    public final WebActivity activity;

    public WebActivityObserver(final WebActivity activity, int n) {
        this.kind = n;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            case 0: {
                ErrorAlert alert = (ErrorAlert) o;
                int defaultCode = WebActivity.DEFAULT_CODE;
                // Status 0 shows the message as a short toast, and status 1 shows the internet
                // error. Any other status shows nothing.
                if (alert.getStatus() == 0) {
                    ConstantsKt.showShortToast(alert.getMessage());
                } else if (alert.getStatus() == 1) {
                    AppUtils.showInternetError(this.activity);
                }
                return;
            }
            default: {
                Boolean loading = (Boolean) o;
                int defaultCode = WebActivity.DEFAULT_CODE;
                AppUtils.setLoadingVisible(this.activity, loading);
                ((SwipeRefreshLayout) this.activity.findCachedView(ResourceIds.swipeRefreshLayout)).setRefreshing(loading);
                return;
            }
        }
    }
}
