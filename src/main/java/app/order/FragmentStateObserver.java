/*
 * Observes LiveData for ManageOrderFragment, with kind choosing how each value is read. Kind 0
 * expects an ErrorAlert and reports it, status 0 as a short toast of its message and status 1
 * through AppUtils.showInternetError; every other kind expects a Boolean and passes it to
 * AppUtils.setLoading.
 */
package app.order;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.drarevio.user.model.ErrorAlert;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentStateObserver implements Observer {

    public final ManageOrderFragment fragment;
    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                ErrorAlert alert = (ErrorAlert) value;
                int initialIndex = ManageOrderFragment.initialIndex;
                ManageOrderFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Statuses other than 0 and 1 show nothing.
                if (alert.getStatus() == 0) {
                    ConstantsKt.showShortToast(alert.getMessage());
                } else if (alert.getStatus() == 1) {
                    AppUtils.showInternetError(fragment.requireContext());
                }
                return;
            }
            default: {
                Boolean isLoading = (Boolean) value;
                int initialIndex = ManageOrderFragment.initialIndex;
                ManageOrderFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // A null loading value throws here rather than being passed on.
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");

                AppUtils.setLoading(context, isLoading);
                return;
            }
        }

    }

    public FragmentStateObserver(ManageOrderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
