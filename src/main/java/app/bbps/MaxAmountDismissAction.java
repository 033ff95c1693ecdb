package app.bbps;

/**
 * Stateless no-op close callback for the maximum-amount dialog, shared as a single instance.
 */
public final class MaxAmountDismissAction extends t9.h_2 implements s9.a_2 {
   public static final MaxAmountDismissAction INSTANCE = new MaxAmountDismissAction();

   @Override
   public Object invoke() {
      return i9.h_2.a;
   }

   public MaxAmountDismissAction() {
      super(0);
   }
}
