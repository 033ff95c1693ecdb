/*
 * Routes LiveData values for CheckoutFragment by mode. Mode 0 maps ErrorAlert status 0 to a toast
 * and status 1 to the internet-error UI, and ignores other statuses. Any other mode passes a
 * Boolean to the loading indicator through the host activity.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.ui.AppUtils;
import com.drarevio.user.model.ErrorAlert;
import app.ui.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver implements Observer {
    // 0: error alerts, otherwise: loading state
    public final int mode;
    public final CheckoutFragment owner;

    public FragmentObserver(CheckoutFragment checkoutFragment, int i) {
        this.mode=i;
        this.owner=checkoutFragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                int i = CheckoutFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                    return;
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(owner.requireContext());
                    return;
                } else {
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                int i2 = CheckoutFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Uses the activity rather than the fragment's context, and unboxes with no null
                // check, so a null Boolean throws NullPointerException here.
                AppUtils.setLoading(owner.requireActivity(), bool.booleanValue());
                return;
        }
    }
}
