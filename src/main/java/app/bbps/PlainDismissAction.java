package app.bbps;

/**
 * Stateless no-op callback, shared as a single instance.
 */
public final class PlainDismissAction extends t9.h_2 implements s9.a_2 {
   public static final PlainDismissAction INSTANCE = new PlainDismissAction();

   @Override
   public Object invoke() {
      return i9.h_2.a;
   }

   public PlainDismissAction() {
      super(0);
   }
}
