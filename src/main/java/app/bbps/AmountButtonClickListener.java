/*
 * Handles clicks for three controls of the bill-payment amount screen, chosen by the action code
 * given at construction: 0 hides the keyboard and goes back, 1 fills the amount field with 500,
 * and any other code validates the entered amount. Validation first applies a 10 to 5000 range
 * unless the fragment's editable mode is "exact". When the fragment holds a fetched bill, it then
 * compares the amount against the bill's dues according to that mode. Every rejection marks the
 * field with an error background, and most also open a non-cancelable error dialog; an amount that
 * passes goes to startPayment on the fragment.
 */
package app.bbps;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.DialogClickListener;
import app.ids.ResourceIds;
import app.ui.ConstantsKt;

import com.drarevio.user.R;
import com.drarevio.user.model.bbps.BillerFetch;

public final class AmountButtonClickListener implements View.OnClickListener {
   public final BillPaymentFragment amountFragment;
   /**
    * Selects the branch taken in onClick and is fixed for the listener's lifetime, so one instance
    * serves one control.
    */
   public final int action;

   @Override
   public void onClick(View view) {
      int action = this.action;
      BillPaymentFragment fragment;
      switch (action) {
           case 0:

         fragment = this.amountFragment;

         // Throws at once if the listener was built with a null fragment, before the activity is
         // touched.
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ConstantsKt.hideKeyboard(fragment.requireActivity());
         // Goes back through the activity, so the activity's own back handling decides where the
         // user lands.
         fragment.requireActivity().onBackPressed();
              return;
           case 1:
               ((EditText)this.amountFragment.findCachedView(ResourceIds.etAmount)).setText("500");
               return;
      }
      // Any action other than 0 and 1 lands here and validates the amount.
      fragment = this.amountFragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      EditText amountEditText = (EditText)fragment.findCachedView(ResourceIds.etAmount);
      Intrinsics.checkNotNullExpressionValue(amountEditText, "etAmount");
      // Despite its name, this holds the entered amount as a double, and every later comparison
      // uses it rather than re-reading the field.
      double minAmountValue = ConstantsKt.parseDoubleOrZero(amountEditText);
      String errorMessage;

      // amounts outside 10..5000 are rejected unless the biller demands the exact amount
      if(minAmountValue < 10 && !Intrinsics.areEqual(fragment.getEditable(), "exact")){
          // The bounds are strict, so 10 and 5000 themselves pass: 9.99 in any mode other than
          // exact lands here, but 10 does not.
          EditText amountInput= (EditText)fragment.findCachedView(ResourceIds.etAmount);
          Intrinsics.checkNotNullExpressionValue(amountInput, "etAmount");
          ConstantsKt.setErrorBackground(amountInput);

          Context context = fragment.requireContext();

          MinAmountDismissAction minAmountAction = MinAmountDismissAction.INSTANCE;
          String message1 = "The minimum transaction amount is ₹10";
          Object click = minAmountAction;
          Intrinsics.checkNotNullParameter(click, "click");
          // Builds the dialog from the shared error layout; the msg and close views are looked up
          // by id in that layout.
          Dialog minAmountDialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
          // A non-cancelable dialog stays open on back presses and outside taps, so the user has
          // to use the close icon.
          minAmountDialog.setCancelable(false);

          TextView msgView = (TextView)minAmountDialog.findViewById(R.id.msg);
          ImageView closeView = (ImageView)minAmountDialog.findViewById(R.id.close);
          // The close icon gets a DialogClickListener built from code 15, this dialog and the
          // no-op dismiss action.
          closeView.setOnClickListener(new DialogClickListener(15, minAmountDialog, (Function0<Unit>)click));
          msgView.setText(ConstantsKt.fromHtml(message1));
          minAmountDialog.show();
      }
      else if(minAmountValue > 5000 && !Intrinsics.areEqual(fragment.getEditable(), "exact")){
          EditText amountInput= (EditText)fragment.findCachedView(ResourceIds.etAmount);
          Intrinsics.checkNotNullExpressionValue(amountInput, "etAmount");
          ConstantsKt.setErrorBackground(amountInput);

          Context context = fragment.requireContext();

          MaxAmountDismissAction maxAmountAction = MaxAmountDismissAction.INSTANCE;
          String message1 = "The maximum transaction amount is ₹5,000";
          Object click = maxAmountAction;
          Intrinsics.checkNotNullParameter(click, "click");
          Dialog maxAmountDialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
          maxAmountDialog.setCancelable(false);

          TextView msgView = (TextView)maxAmountDialog.findViewById(R.id.msg);
          ImageView closeView = (ImageView)maxAmountDialog.findViewById(R.id.close);
          closeView.setOnClickListener(new DialogClickListener(15, maxAmountDialog, (Function0<Unit>)click));
          msgView.setText(ConstantsKt.fromHtml(message1));

          maxAmountDialog.show();
      }
      else{
          // A null fetch means there is no bill to compare against, so any amount that passed the
          // bounds is paid as typed.
          BillerFetch billerFetch = fragment.getBillerFetch();
          if(billerFetch == null){
              // The raw field text, not the parsed double, is what startPayment receives.
              String enteredAmount = ((EditText)fragment.findCachedView(ResourceIds.etAmount)).getText().toString();
              fragment.startPayment(enteredAmount);
          }
          else{
              String amount = billerFetch.getDues();
              // Throws NumberFormatException if the dues text is not a number, and
              // NullPointerException if it is null.
              double parsedAmount = Double.parseDouble(amount);

              // Exact mode requires equality with the dues: with dues of 250, an entry of 250
              // pays, while 249 only gets the error background and no dialog.
              if (Intrinsics.areEqual(fragment.getEditable(), "exact") && (parsedAmount == minAmountValue) == false) {
                  EditText amountInput= (EditText)fragment.findCachedView(ResourceIds.etAmount);
                  Intrinsics.checkNotNullExpressionValue(amountInput, "etAmount");
                  ConstantsKt.setErrorBackground(amountInput);

              }
              else if(Intrinsics.areEqual(fragment.getEditable(), "above") && (parsedAmount > minAmountValue)){
                  EditText amountInput= (EditText)fragment.findCachedView(ResourceIds.etAmount);
                  Intrinsics.checkNotNullExpressionValue(amountInput, "etAmount");
                  ConstantsKt.setErrorBackground(amountInput);
                  Context context = fragment.requireContext();
                  errorMessage = "Please enter Amount greater than "+ConstantsKt.formatRupee(parsedAmount);
                  Intrinsics.checkNotNullParameter(errorMessage, "message");
                  GreaterThanDismissAction greaterThanAction = GreaterThanDismissAction.INSTANCE;
                  String message1 = errorMessage;
                  Object click = greaterThanAction;
                  Intrinsics.checkNotNullParameter(click, "click");
                  Dialog greaterThanDialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
                  greaterThanDialog.setCancelable(false);

                  TextView msgView = (TextView)greaterThanDialog.findViewById(R.id.msg);
                  ImageView closeView = (ImageView)greaterThanDialog.findViewById(R.id.close);
                  closeView.setOnClickListener(new DialogClickListener(15, greaterThanDialog, (Function0<Unit>)click));
                  msgView.setText(ConstantsKt.fromHtml(message1));

                  greaterThanDialog.show();
              }
              else if(Intrinsics.areEqual(fragment.getEditable(), "below") && (parsedAmount < minAmountValue)){
                  EditText amountInput= (EditText)fragment.findCachedView(ResourceIds.etAmount);
                  Intrinsics.checkNotNullExpressionValue(amountInput, "etAmount");
                  ConstantsKt.setErrorBackground(amountInput);

                  Context context = fragment.requireContext();
                  errorMessage = "Please enter Amount less than "+ConstantsKt.formatRupee(parsedAmount);
                  Intrinsics.checkNotNullParameter(errorMessage, "message");
                  LessThanDismissAction lessThanAction = LessThanDismissAction.INSTANCE;
                  String message1 = errorMessage;
                  Object click = lessThanAction;
                  Intrinsics.checkNotNullParameter(click, "click");
                  Dialog lessThanDialog = ConstantsKt.createLoadingDialog(context, R.layout.alert_error_dialog);
                  lessThanDialog.setCancelable(false);

                  TextView msgView = (TextView)lessThanDialog.findViewById(R.id.msg);
                  ImageView closeView = (ImageView)lessThanDialog.findViewById(R.id.close);
                  closeView.setOnClickListener(new DialogClickListener(15, lessThanDialog, (Function0<Unit>)click));
                  msgView.setText(ConstantsKt.fromHtml(message1));
                  lessThanDialog.show();
              }
              else{
                  // Reached when no mode check fired, which includes every mode other than exact,
                  // above or below, since those never reject here.
                  String enteredAmount = ((EditText)fragment.findCachedView(ResourceIds.etAmount)).getText().toString();
                  fragment.startPayment(enteredAmount);

              }

          }
      }
   }

   public AmountButtonClickListener(BillPaymentFragment amountFragment, int action) {
      this.action = action;
      this.amountFragment = amountFragment;
   }
}
