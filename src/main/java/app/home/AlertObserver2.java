/*
 * Observes live data for the document check screen, where the type given at construction decides
 * how each value is read. Type 0 treats the value as an error alert, and any other type treats it
 * as a loading flag for the host activity. One class serves both streams, so the type must match
 * the stream the instance is registered on, or the cast in onChanged fails.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.drarevio.user.model.ErrorAlert;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlertObserver2 implements Observer {
    public final int type;
    public final DocumentCheckFragment fragment;

    public AlertObserver2(DocumentCheckFragment documentCheckFragment, int i) {
        this.type = i;
        this.fragment = documentCheckFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                ErrorAlert errorAlert = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Status 0 shows the alert's own message as a short toast, and status 1 shows the
                // internet error; any other status is ignored.
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(fragment.requireContext());
                }
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity requireActivity = fragment.requireActivity();
                // The flag is checked for null before it reaches setLoading, so a null emission
                // throws instead of changing the loading state.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                AppUtils.setLoading(requireActivity, bool);
                return;
            }
        }
    }
}
