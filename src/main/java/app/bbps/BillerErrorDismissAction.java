/*
 * A no-argument function that does nothing and returns Unit; its shared INSTANCE is the close
 * action of the biller-details error dialog.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillerErrorDismissAction extends Lambda<Unit> implements Function0<Unit> {
   public static final BillerErrorDismissAction INSTANCE = new BillerErrorDismissAction();

   @Override
   public Unit invoke() {
      return Unit.INSTANCE;
   }

   public BillerErrorDismissAction() {
      super(0);
   }
}
