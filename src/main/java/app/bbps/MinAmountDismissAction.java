package app.bbps;

/**
 * Stateless no-op close callback for the minimum-amount dialog, shared as a single instance.
 */
public final class MinAmountDismissAction extends t9.h_2 implements s9.a_2 {
   public static final MinAmountDismissAction INSTANCE = new MinAmountDismissAction();

   @Override
   public Object invoke() {
      return i9.h_2.a;
   }

   public MinAmountDismissAction() {
      super(0);
   }
}
