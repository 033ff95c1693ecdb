package app.bbps;

/**
 * Stateless no-op close callback for the biller-details error dialog, shared as a single instance.
 */
public final class BillerErrorDismissAction extends t9.h_2 implements s9.a_2 {
   public static final BillerErrorDismissAction INSTANCE = new BillerErrorDismissAction();

   @Override
   public Object invoke() {
      return i9.h_2.a;
   }

   public BillerErrorDismissAction() {
      super(0);
   }
}
