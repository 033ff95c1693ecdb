/*
 * A no-argument function that does nothing and returns Unit; one shared INSTANCE serves any caller
 * needing an empty callback.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoidAction extends Lambda<Unit> implements Function0<Unit> {
   public static final VoidAction INSTANCE = new VoidAction();

   @Override
   public Unit invoke() {
      return Unit.INSTANCE;
   }

   public VoidAction() {
      super(0);
   }
}
