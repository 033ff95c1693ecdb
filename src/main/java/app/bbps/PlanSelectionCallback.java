/*
 * Announces a chosen plan to the rest of the app: each call sends a local broadcast with action
 * PLAN_RECEIVER, carrying the plan under the data extra.
 */
package app.bbps;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.drarevio.user.model.bbps.PlanItem2;
import com.drarevio.user.view.bbps.ChooseMobileOperator;

public final class PlanSelectionCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final ChooseMobileOperator chooser;

   @Override
   public Unit invoke(Object plan) {
      this.invoke((PlanItem2)plan);
      return Unit.INSTANCE;
   }

   public void invoke(PlanItem2 plan) {
      Intrinsics.checkNotNullParameter(plan, "it");
      Intent intent = new Intent("PLAN_RECEIVER");
      intent.putExtra("data", plan);
      // LocalBroadcastManager delivers only inside this app's process, to receivers registered for
      // PLAN_RECEIVER, and nothing happens if none is registered.
      LocalBroadcastManager.getInstance(this.chooser.requireContext()).sendBroadcast(intent);
   }

   public PlanSelectionCallback(ChooseMobileOperator chooser) {
      super(1);
      this.chooser = chooser;
   }
}
