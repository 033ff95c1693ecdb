/*
 * LiveData observer for a ComingSoonFragment whose behaviour is fixed by the kind passed at
 * construction. Kind 0 receives ErrorAlert values: status 0 shows a toast, status 1 shows the
 * internet error, and other statuses do nothing. Any other kind receives Boolean values and
 * forwards them to AppUtils.setLoading on the fragment's activity.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.model.ErrorAlert;

import kotlin.jvm.internal.Intrinsics;

public final class AlertObserver4 implements Observer {
    /**
     * 0 makes this the error-alert observer; any other value makes it the loading observer. The
     * observed value's type must match, or the cast in onChanged throws.
     */
    public final int kind;
    public final ComingSoonFragment owner;

    public AlertObserver4(ComingSoonFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        ComingSoonFragment fragment = this.owner;
        Boolean loading;
        switch(kind) {
            case 0:
                ErrorAlert alert = (ErrorAlert)value;
                kind = ComingSoonFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (alert.getStatus() == 0) {
                    ConstantsKt.showShortToast(alert.getMessage());
                } else if (alert.getStatus() == 1) {
                    AppUtils.showInternetError(fragment.requireContext());
                }

                return;
            default:
                loading = (Boolean)value;
                kind = ComingSoonFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws if the fragment is detached when the value arrives.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                AppUtils.setLoading(activity, loading);
        }

    }
}
