/*
 * A no-argument function that does nothing and returns Unit; its shared INSTANCE is the close
 * action of the initiate-payment error dialog.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentErrorDismissAction extends Lambda<Unit> implements Function0<Unit> {
   public static final PaymentErrorDismissAction INSTANCE = new PaymentErrorDismissAction();

   @Override
   public Unit invoke() {
      return Unit.INSTANCE;
   }

   public PaymentErrorDismissAction() {
      super(0);
   }
}
