/*
 * LiveData observer for ChooseMobileOperator with two modes picked by kind. Kind 0 reports
 * ErrorAlert values, as a toast for status 0 or the internet-error screen for status 1. Any other
 * kind shows or hides the loading indicator from a Boolean.
 */
package app.bbps;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.model.ErrorAlert;
import com.drarevio.user.view.bbps.ChooseMobileOperator;

public final class OperatorAlertObserver implements Observer {
    /**
     * Must match the LiveData being observed, because a value of the other type fails the cast.
     */
    public final int kind;
    public final ChooseMobileOperator owner;

    @Override
    public final void onChanged(Object obj) {
        ErrorAlert errorAlert;
        Boolean bool;
        switch (this.kind) {
            case 0:
                errorAlert = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(this.owner.requireContext());
                }
                return;
            default:
                bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Context context = this.owner.requireContext();
                // A null Boolean throws here rather than reaching setLoading.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                AppUtils.setLoading(context, bool);
                return;
        }
    }

    public OperatorAlertObserver(ChooseMobileOperator chooseMobileOperator, int kind) {
        this.kind = kind;
        this.owner = chooseMobileOperator;
    }
}
