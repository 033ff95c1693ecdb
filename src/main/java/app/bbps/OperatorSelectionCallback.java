package app.bbps;

import com.drarevio.user.model.bbps.StringArray;
import com.drarevio.user.view.bbps.ChooseMobileOperator;

/**
 * Replaces the chooser's operator list with the fetched one. Nothing is redrawn here.
 */
public final class OperatorSelectionCallback extends t9.h_2 implements s9.l_2 {
   public final ChooseMobileOperator chooser;

   @Override
   public Object b(Object array) {
      this.invoke((StringArray)array);
      return i9.h_2.a;
   }

   public void invoke(StringArray array) {
      t9.g_2.f(array, "it");
      this.chooser.operators = array;
   }

   public OperatorSelectionCallback(ChooseMobileOperator chooser) {
      super(1);
      this.chooser = chooser;
   }
}
