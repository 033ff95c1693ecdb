/*
 * LiveData observer for the document fragment; actionId chooses between two roles. With id 0 each
 * value is an ErrorAlert: status 0 becomes a short toast of its message, status 1 opens the shared
 * internet-error UI, and other statuses do nothing. Any other id reads the value as a Boolean and
 * switches the loading indicator with AppUtils.setLoading.
 */
package app.home;

import android.content.Context;
import androidx.lifecycle.Observer;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.model.ErrorAlert;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogObserver implements Observer {
    public final int actionId;
    public final DocumentFragment fragment;

    public ErrorDialogObserver(DocumentFragment documentFragment, int i) {
        this.actionId = i;
        this.fragment = documentFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.actionId;
        DocumentFragment documentFragment = this.fragment;
        switch (i) {
            case 0:
                ErrorAlert errorAlert = (ErrorAlert) obj;
                int i2 = DocumentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                if (errorAlert.getStatus() == 0) {
                    ConstantsKt.showShortToast(errorAlert.getMessage());
                    break;
                } else if (errorAlert.getStatus() == 1) {
                    AppUtils.showInternetError(documentFragment.requireContext());
                    break;
                }
                break;
            default:
                Boolean bool = (Boolean) obj;
                int i3 = DocumentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                Context contextRequireContext = documentFragment.requireContext();
                // A null Boolean throws here rather than being taken as false, so the observed
                // source must post only non-null flags.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                AppUtils.setLoading(contextRequireContext, bool.booleanValue());
                break;
        }
    }
}
