/*
 * Updates InviteFragment from two LiveData streams chosen by mode. In mode 0 an ErrorAlert with
 * status 0 is shown as a toast, status 1 as the internet-error UI, and any other status is
 * ignored. In any other mode a Boolean switches the loading indicator through the fragment's
 * context.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.drarevio.user.model.ErrorAlert;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListObserver implements Observer {
    // 0: error alerts, otherwise: loading state
    public final int mode;
    public final InviteFragment owner;

    public ListObserver(InviteFragment inviteFragment, int i) {
        this.mode=i;
        this.owner=inviteFragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                int i = InviteFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                    return;
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(owner.requireContext());
                    return;
                } else {
                    // Statuses other than 0 and 1 give no feedback.
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                int i2 = InviteFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context requireContext = owner.requireContext();
                // A null Boolean fails here before unboxing.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                AppUtils.setLoading(requireContext, bool.booleanValue());
                return;
        }
    }
}
