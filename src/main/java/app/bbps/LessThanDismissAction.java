package app.bbps;

/**
 * Stateless no-op close callback for the less-than dialog, shared as a single instance.
 */
public final class LessThanDismissAction extends t9.h_2 implements s9.a_2 {
   public static final LessThanDismissAction INSTANCE = new LessThanDismissAction();

   @Override
   public Object invoke() {
      return i9.h_2.a;
   }

   public LessThanDismissAction() {
      super(0);
   }
}
