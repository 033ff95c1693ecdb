package app.bbps;

/**
 * Stateless no-op callback, shared as a single instance.
 */
public final class SilentDismissAction extends t9.h_2 implements s9.a_2 {
   public static final SilentDismissAction INSTANCE = new SilentDismissAction();

   @Override
   public Object invoke() {
      return i9.h_2.a;
   }

   public SilentDismissAction() {
      super(0);
   }
}
