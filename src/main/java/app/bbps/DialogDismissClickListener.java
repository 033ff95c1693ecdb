/*
 * Dismisses a bottom-sheet dialog on click. Every case of the action code, 0 to 4 and the default,
 * runs the same dismiss, so any int value gives the same result and the code does not change
 * behaviour.
 */
package app.bbps;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
   public final BottomSheetDialog dialog;
   public final int action;

   @Override
   public void onClick(View view) {
      int action = this.action;
      BottomSheetDialog dialog;
      switch (action) {
           case 0:
               dialog = this.dialog;

               // Throws if the listener was built with a null dialog.
               Intrinsics.checkNotNullParameter(dialog, "$dialog");
               dialog.dismiss();

               return;
           case 1:
               dialog = this.dialog;

               Intrinsics.checkNotNullParameter(dialog, "$dialog");
               dialog.dismiss();
               return;
           case 2:
               dialog = this.dialog;
               Intrinsics.checkNotNullParameter(dialog, "$dialog");
               dialog.dismiss();
               return;
           case 3:
               dialog = this.dialog;

               Intrinsics.checkNotNullParameter(dialog, "$dialog");
               dialog.dismiss();
               return;
           case 4:
               dialog = this.dialog;
               Intrinsics.checkNotNullParameter(dialog, "$dialog");
               dialog.dismiss();
               return;
           default:
               dialog = this.dialog;

               Intrinsics.checkNotNullParameter(dialog, "$dialog");
               dialog.dismiss();
               return;
      }
   }

   public DialogDismissClickListener(BottomSheetDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }
}
