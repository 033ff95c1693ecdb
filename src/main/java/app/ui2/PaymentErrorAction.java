package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action for the payment error dialog. It does nothing beyond returning Unit.
 */
public final class PaymentErrorAction extends Lambda implements Function0 {

    public static final PaymentErrorAction instance = new PaymentErrorAction();

    public PaymentErrorAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
