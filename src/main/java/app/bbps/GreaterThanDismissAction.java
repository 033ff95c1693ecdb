/*
 * A no-argument function that does nothing and returns Unit; its shared INSTANCE is the close
 * action of the above-mode amount error dialog.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GreaterThanDismissAction extends Lambda<Unit> implements Function0<Unit> {
   public static final GreaterThanDismissAction INSTANCE = new GreaterThanDismissAction();

   @Override
   public Unit invoke() {
      return Unit.INSTANCE;
   }

   public GreaterThanDismissAction() {
      super(0);
   }
}
