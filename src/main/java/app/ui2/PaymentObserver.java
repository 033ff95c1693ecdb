/*
 * Observes Payments LiveData. Kind 0 receives a String and finishes the Payments screen with it.
 * Any other kind receives an ErrorAlert and reports it to the user.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import com.drarevio.user.model.ErrorAlert;
import com.drarevio.user.view.Payments;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class PaymentObserver implements Observer {

    public final int kind;
    public final Payments payments;

    public PaymentObserver(final Payments payments, int n) {
        this.kind = n;
        this.payments = payments;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            case 0: {
                String message = (String) o;
                int defaultCode = Payments.DEFAULT_RESULT;
                this.payments.finishWithMessage(message);
                return;
            }
            default: {
                ErrorAlert alert = (ErrorAlert) o;
                int defaultCode = Payments.DEFAULT_RESULT;
                // Status 0 shows the alert's message as a short toast. Every other status shows
                // the internet error with retry, and the action passed for retry,
                // PaymentErrorAction, only returns Unit.
                if (alert.getStatus() == 0) {
                    ConstantsKt.showShortToast(alert.getMessage());
                } else {
                    AppUtils.showInternetErrorWithRetry(this.payments, PaymentErrorAction.instance);
                }
                return;
            }
        }
    }
}
