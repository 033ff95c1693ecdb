package app.ui2;

/**
 * Action for the payment error dialog. It does nothing beyond returning i9.h_2.a.
 */
public final class PaymentErrorAction extends t9.h_2 implements s9.a_2 {

    public static final PaymentErrorAction instance = new PaymentErrorAction();

    public PaymentErrorAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return i9.h_2.a;
    }
}
