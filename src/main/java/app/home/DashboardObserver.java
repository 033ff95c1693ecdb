/*
 * Drives SrmInfoFragment from two LiveData streams chosen by mode. In mode 0 an ErrorAlert with
 * status 0 shows its message as a toast, status 1 shows the shared internet-error UI, and any
 * other status is ignored. In any other mode a Boolean toggles the global loading indicator and
 * the fragment's pull-to-refresh spinner together.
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

public final class DashboardObserver implements Observer {
    // 0: error alerts, otherwise: loading state
    public final int mode;
    public final SrmInfoFragment owner;

    public DashboardObserver(SrmInfoFragment srmInfoFragment, int i) {
        this.mode=i;
        this.owner=srmInfoFragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                int i = SrmInfoFragment.NO_RES;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                    return;
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(owner.requireContext());
                    return;
                } else {
                    // Any other status, such as 2, returns without any feedback.
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                int i2 = SrmInfoFragment.NO_RES;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context requireContext = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                AppUtils.setLoadingVisible(requireContext, bool.booleanValue());
                ((SwipeRefreshLayout)owner.findCachedView(ResourceIds.swipeRefreshLayout)).setRefreshing(bool.booleanValue());
                return;
        }
    }
}
