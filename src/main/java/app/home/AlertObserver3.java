/*
 * Observer bound to a FeedbackFragment whose type, fixed at construction, decides how each value
 * is read. Type 0 treats it as an ErrorAlert and reacts by status, and any other type treats it as
 * a Boolean that switches the loading indicator through AppUtils.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.drarevio.user.model.ErrorAlert;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class AlertObserver3 implements Observer {
    // 0: observes error alerts; any other value: observes the loading state
    public final int type;
    public final FeedbackFragment owner;

    public AlertObserver3(FeedbackFragment feedbackFragment, int type) {
        this.type = type;
        this.owner = feedbackFragment;
    }

    @Override
    public void onChanged(Object obj) {
        FeedbackFragment feedbackFragment = this.owner;
        switch (this.type) {
            case 0:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                int i = FeedbackFragment.DEFAULT_SLOT;
                // Status 0 shows the alert's own message as a short toast, status 1 shows the
                // internet error using the fragment's context, and any other status is ignored.
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                    return;
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(feedbackFragment.requireContext());
                    return;
                } else {
                    return;
                }
            default:
                // The cast and unboxing assume this observer only receives non-null Booleans; a
                // null value would throw when unboxed.
                Boolean bool = (Boolean) obj;
                int i2 = FeedbackFragment.DEFAULT_SLOT;
                // requireContext throws if the fragment is no longer attached, so values must
                // arrive while it is attached.
                Context context = feedbackFragment.requireContext();
                AppUtils.setLoading(context, bool.booleanValue());
                return;
        }
    }
}
