package app.bbps;

import android.content.Intent;

import com.drarevio.user.model.bbps.PlanItem2;
import com.drarevio.user.view.bbps.ChooseMobileOperator;

public final class PlanSelectionCallback extends t9.h_2 implements s9.l_2 {
   public final ChooseMobileOperator chooser;

   @Override
   public Object b(Object plan) {
      this.invoke((PlanItem2)plan);
      return i9.h_2.a;
   }

   /**
    * Sends the chosen plan with action PLAN_RECEIVER under key "data". Receivers must register for
    * that exact action string.
    */
   public void invoke(PlanItem2 plan) {
      t9.g_2.f(plan, "it");
      Intent intent = new Intent("PLAN_RECEIVER");
      intent.putExtra("data", plan);
      i1.a_2.a(this.chooser.W()).c(intent);
   }

   public PlanSelectionCallback(ChooseMobileOperator chooser) {
      super(1);
      this.chooser = chooser;
   }
}
