/*
 * A no-argument function that does nothing and returns Unit; its shared INSTANCE is the close
 * action of the below-mode amount error dialog.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LessThanDismissAction extends Lambda<Unit> implements Function0<Unit> {
   public static final LessThanDismissAction INSTANCE = new LessThanDismissAction();

   @Override
   public Unit invoke() {
      return Unit.INSTANCE;
   }

   public LessThanDismissAction() {
      super(0);
   }
}
