/*
 * A no-argument function that does nothing and returns Unit; its shared INSTANCE is the close
 * action of the minimum-amount error dialog.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MinAmountDismissAction extends Lambda<Unit> implements Function0<Unit> {
   public static final MinAmountDismissAction INSTANCE = new MinAmountDismissAction();

   @Override
   public Unit invoke() {
      return Unit.INSTANCE;
   }

   public MinAmountDismissAction() {
      super(0);
   }
}
