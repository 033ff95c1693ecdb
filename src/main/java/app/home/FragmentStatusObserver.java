/*
 * LiveData observer for InsuranceFragment, where kind chooses between two handlers. With kind 0
 * the value is cast to ErrorAlert: status 0 toasts the message, status 1 opens the internet error,
 * and other statuses are dropped. Any other kind casts the value to Boolean and hands it to
 * AppUtils.setLoading together with the fragment's context.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;

// Observes the insurance screen's error alerts (kind 0) or loading state (other kinds).
public final class FragmentStatusObserver implements Observer {
    /**
     * Set once in the constructor; observing a LiveData of the other value type ends in a
     * ClassCastException.
     */
    public final int kind;
    public final app.home.InsuranceFragment owner;

    @Override
    public final void onChanged(Object obj) {
        Boolean bool;
        app.home.InsuranceFragment this$0 = this.owner;
        switch (kind) {
            case 0:
                com.drarevio.user.model.ErrorAlert errorAlert = (com.drarevio.user.model.ErrorAlert) obj;
                int i = app.home.InsuranceFragment.STATE_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                } else if (errorAlert.getStatus() == 1) {
                    // requireContext throws if the fragment has been detached by the time the
                    // alert arrives.
                    AppUtils.showInternetError(this$0.requireContext());
                }
                return;
            default:
                bool = (Boolean) obj;
                int i2 = app.home.InsuranceFragment.STATE_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                android.content.Context context = this$0.requireContext();
                // A null emission fails this check, so loading is never set from a null value.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                AppUtils.setLoading(context, bool);
                return;
        }
    }

    public FragmentStatusObserver(app.home.InsuranceFragment insuranceFragment, int i) {
        this.kind = i;
        this.owner = insuranceFragment;
    }
}
