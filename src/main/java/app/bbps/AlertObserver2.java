package app.bbps;

import android.content.Context;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.model.ErrorAlert;

/**
 * Kind 0 must be observed with ErrorAlert values and any other kind with Boolean values; a
 * mismatch fails the cast.
 */
public final class AlertObserver2 implements androidx.lifecycle.s_2 {
    public final int kind;
    public final BillPaymentFragment owner;

    @Override
    public final void h(Object obj) {
        ErrorAlert it;
        Boolean it2;
        switch (this.kind) {
            case 0:
                it = (ErrorAlert) obj;
                t9.g_2.f(this.owner, "this$0");
                // Status 0 shows the server message, status 1 shows the internet error, and any
                // other status is ignored.
                if (it.getStatus() == 0) {
                    ConstantsKt.showShortToast(it.getMessage());
                } else if (it.getStatus() == 1) {
                    AppUtils.showInternetError(this.owner.W());
                }
                return;
            default:
                it2 = (Boolean) obj;
                t9.g_2.f(this.owner, "this$0");
                Context context = this.owner.W();
                t9.g_2.e(it2, "it");
                AppUtils.setLoadingVisible(context, it2);
                return;
        }
    }

    public AlertObserver2(BillPaymentFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
