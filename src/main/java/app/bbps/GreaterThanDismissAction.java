package app.bbps;

/**
 * Stateless no-op close callback for the greater-than dialog, shared as a single instance.
 */
public final class GreaterThanDismissAction extends t9.h_2 implements s9.a_2 {
   public static final GreaterThanDismissAction INSTANCE = new GreaterThanDismissAction();

   @Override
   public Object invoke() {
      return i9.h_2.a;
   }

   public GreaterThanDismissAction() {
      super(0);
   }
}
