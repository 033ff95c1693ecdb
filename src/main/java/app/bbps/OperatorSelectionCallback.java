/*
 * Receives a StringArray result and passes it to the chooser's setStateNames; the untyped invoke
 * casts its argument and throws ClassCastException for any other type.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.drarevio.user.model.bbps.StringArray;
import com.drarevio.user.view.bbps.ChooseMobileOperator;

public final class OperatorSelectionCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final ChooseMobileOperator chooser;

   @Override
   public Unit invoke(Object array) {
      this.invoke((StringArray)array);
      return Unit.INSTANCE;
   }

   public void invoke(StringArray array) {
      Intrinsics.checkNotNullParameter(array, "it");
      this.chooser.setStateNames(array);
   }

   public OperatorSelectionCallback(ChooseMobileOperator chooser) {
      super(1);
      this.chooser = chooser;
   }
}
