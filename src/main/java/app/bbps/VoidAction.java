package app.bbps;

/**
 * Stateless no-op callback, shared as a single instance.
 */
public final class VoidAction extends t9.h_2 implements s9.a_2 {
   public static final VoidAction INSTANCE = new VoidAction();

   @Override
   public Object invoke() {
      return i9.h_2.a;
   }

   public VoidAction() {
      super(0);
   }
}
