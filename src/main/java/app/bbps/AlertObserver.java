/*
 * Observer for BillOperatorsFragment whose behaviour is chosen by id. With id 0 each value is an
 * ErrorAlert: status 0 shows its message as a short toast, status 1 opens the internet-error
 * prompt, and any other status does nothing. With every other id each value is a Boolean, passed
 * with the fragment's context to AppUtils.setLoading.
 */
package app.bbps;

import androidx.lifecycle.Observer;

import android.content.Context;

import com.drarevio.user.model.ErrorAlert;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class AlertObserver implements Observer {
    public AlertObserver(BillOperatorsFragment owner, int id) {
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
                // A value that is not a Boolean fails this cast with ClassCastException, so this
                // id must only observe Boolean sources.
                Boolean it = (Boolean) t;
                // requireContext throws IllegalStateException if the fragment is detached when a
                // value arrives.
                Context context = this.owner.requireContext();
                AppUtils.setLoading(context, it);
                return;
            }
        }
    }
    public final int id;
    public final BillOperatorsFragment owner;
}
