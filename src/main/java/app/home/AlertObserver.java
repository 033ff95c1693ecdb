/*
 * Reacts to LiveData updates for an account screen, with the kind fixed at construction choosing
 * the behaviour. Kind 0 turns an ErrorAlert into a toast or an internet-error notice, and any
 * other kind switches the app's loading indicator. Both paths take the context from the held
 * fragment, so updates must arrive while it is attached.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.drarevio.user.model.ErrorAlert;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class AlertObserver implements Observer {
    public final int kind;

    public final AccountInfoFragment fragment;

    public AlertObserver(AccountInfoFragment accountInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = accountInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Fragment fragment2 = this.fragment;
        switch (kind) {
            case 0 :
                ErrorAlert errorAlert = (ErrorAlert) obj;
                // Status 0 carries a message to show and status 1 marks a connectivity failure;
                // any other status is ignored.
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(fragment2.requireContext());
                }
                return;
            default :
                // Every kind other than 0 expects a Boolean, and a null value would fail when it
                // is unboxed.
                Boolean bool = (Boolean) obj;
                Context requireContext = fragment2.requireContext();
                AppUtils.setLoading(requireContext, bool.booleanValue());
                return;
        }
    }
}
