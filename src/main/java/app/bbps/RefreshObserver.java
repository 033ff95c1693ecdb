/*
 * Observer for RechargeServicesFragment chosen by id. Id 0 reads an ErrorAlert: status 0 toasts
 * its message, status 1 shows the internet-error prompt, and other statuses are ignored. Every
 * other id reads a Boolean and mirrors it onto the swipe-refresh spinner and the loading
 * indicator.
 */
package app.bbps;

import androidx.lifecycle.Observer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.model.ErrorAlert;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class RefreshObserver implements Observer {
    public RefreshObserver(RechargeServicesFragment owner, int id) {
        this.id = id;
        this.owner = owner;
    }
    
    @Override
    public final void onChanged(Object t) {
        switch (id) {
            case 0: {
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
            default: {
                Boolean it = (Boolean) t;
                // The refresh layout is looked up with requireView().findViewById on each change.
                // This branch throws IllegalStateException if it runs after the fragment's view is
                // gone.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.owner.requireView().findViewById(ResourceIds.swipeRefreshLayout);
                // setRefreshing takes a primitive, so a null Boolean throws NullPointerException
                // here.
                swipeRefreshLayout.setRefreshing(it);
                AppUtils.setLoadingVisible(this.owner.requireContext(), it);
                return;
            }
        }
    }
    public final int id;
    public final RechargeServicesFragment owner;
}
