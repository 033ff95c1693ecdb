/*
 * A no-argument function that does nothing and returns Unit; its shared INSTANCE is the close
 * action of the maximum-amount error dialog.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxAmountDismissAction extends Lambda<Unit> implements Function0<Unit> {
   public static final MaxAmountDismissAction INSTANCE = new MaxAmountDismissAction();

   @Override
   public Unit invoke() {
      return Unit.INSTANCE;
   }

   public MaxAmountDismissAction() {
      super(0);
   }
}
