/*
 * A no-argument function that does nothing and returns Unit; one shared INSTANCE serves any caller
 * that needs an empty callback.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SilentDismissAction extends Lambda<Unit> implements Function0<Unit> {
   public static final SilentDismissAction INSTANCE = new SilentDismissAction();

   @Override
   public Unit invoke() {
      return Unit.INSTANCE;
   }

   public SilentDismissAction() {
      super(0);
   }
}
