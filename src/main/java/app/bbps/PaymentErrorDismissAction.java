package app.bbps;

/**
 * Stateless no-op close callback for the payment error dialog, shared as a single instance.
 */
public final class PaymentErrorDismissAction extends t9.h_2 implements s9.a_2 {
   public static final PaymentErrorDismissAction INSTANCE = new PaymentErrorDismissAction();

   @Override
   public Object invoke() {
      return i9.h_2.a;
   }

   public PaymentErrorDismissAction() {
      super(0);
   }
}
