/*
 * Observer for BillingInfoFragment chosen by kind. Kind 0 takes an ErrorAlert, toasting its
 * message on status 0 and opening the internet-error prompt on status 1, and ignores other
 * statuses. Every other kind takes a Boolean that drives both the pull-to-refresh spinner and the
 * loading indicator.
 */
package app.bbps;

import androidx.lifecycle.Observer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.model.ErrorAlert;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class HomeObserver implements Observer {
    public HomeObserver(BillingInfoFragment owner, int kind) {
            super();
            this.kind = kind;
            this.owner = owner;
    }
    
    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0 : {
                // If a kind-0 observer is attached to a source of another type, this cast throws
                // ClassCastException.
                ErrorAlert it = (ErrorAlert) t;
                if (it.getStatus() == 0) {
                  ConstantsKt.showShortToast(it.getMessage());
                  return;
                }
                if (it.getStatus() == 1) {
                  AppUtils.showInternetError(this.owner.requireContext());
                  return;
                }
                return;
            }
            default : {
                Boolean it = (Boolean) t;
                // The layout comes from the fragment's view cache; if that returns null, the
                // setRefreshing call below throws NullPointerException.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)this.owner.getCachedView(ResourceIds.swipeRefreshLayout);
                // setRefreshing takes a primitive, so a null Boolean throws NullPointerException
                // when it is unboxed.
                swipeRefreshLayout.setRefreshing(it);
                // Unlike the sibling observers, loading visibility here is set through owner.requireActivity()
                // rather than owner.requireContext().
                AppUtils.setLoadingVisible(this.owner.requireActivity(), it);
                return;
            }
        }
    }
    public final int kind;
    public final BillingInfoFragment owner;
}
