/*
 * Observes LiveData for a BillPaymentFragment in one of two modes chosen by kind. Kind 0 turns an
 * ErrorAlert into a toast or the internet-error screen, and any other kind shows or hides the
 * loading indicator from a Boolean.
 */
package app.bbps;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.model.ErrorAlert;

public final class AlertObserver2 implements Observer {
    /**
     * Selects the branch in onChanged. Kind 0 expects ErrorAlert values and any other kind expects
     * Boolean, so a value of the wrong type fails the cast.
     */
    public final int kind;
    public final BillPaymentFragment owner;

    @Override
    public final void onChanged(Object obj) {
        ErrorAlert it;
        Boolean it2;
        switch (this.kind) {
            case 0:
                it = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Status 0 shows the alert's message as a short toast and status 1 shows the
                // internet error; any other status is ignored.
                if (it.getStatus() == 0) {
                    ConstantsKt.showShortToast(it.getMessage());
                } else if (it.getStatus() == 1) {
                    AppUtils.showInternetError(this.owner.requireContext());
                }
                return;
            default:
                it2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Context context = this.owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                AppUtils.setLoadingVisible(context, it2);
                return;
        }
    }

    public AlertObserver2(BillPaymentFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
