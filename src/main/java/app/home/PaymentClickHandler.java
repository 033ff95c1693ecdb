/*
 * Click listener for a FetchInsuranceFragment with three behaviours chosen by kind. Kind 0 hides
 * the keyboard and goes back. Kind 1 validates the entered amount and submits the payment. Any
 * other kind hides the price-edit row and shows the amount input row.
 */
package app.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ids.ResourceIds;
import app.ui.ConstantsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentClickHandler implements View.OnClickListener {
    public final int kind;
    public final FetchInsuranceFragment owner;

    public PaymentClickHandler(FetchInsuranceFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FetchInsuranceFragment fragment = this.owner;
        int flag;
        switch(kind) {
            case 0:
                flag = FetchInsuranceFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ConstantsKt.hideKeyboard(fragment.requireContext());
                fragment.requireActivity().onBackPressed();
                return;
            case 1:
                flag = FetchInsuranceFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditText amountInput = (EditText)fragment.findCachedView(ResourceIds.inputAmount);
                Intrinsics.checkNotNullExpressionValue(amountInput, "inputAmount");
                // The amount is always parsed, but only the part-payment branch reads it.
                double amount = ConstantsKt.parseDoubleOrZero(amountInput);
                // With part payment allowed, the amount must be above zero and at most the maximum
                // bill; for example, with a maximum of 500, 0 is rejected, 500 passes and 500.01
                // is rejected. Without part payment, the input is ignored and submitPayment runs
                // directly.
                if (fragment.getItem().getAcceptPartPay()) {
                    if (amount <= 0.0D) {
                        ConstantsKt.showShortToast("Enter payment amount");
                        return;
                    }

                    if (amount > fragment.getItem().getMaxBillAmount()) {
                        // The limit is formatted with formatRupee and followed by a period.
                        // Returning here leaves the input untouched so the user can correct it.
                        ConstantsKt.showShortToast("Please enter payment amount less than " + ConstantsKt.formatRupee(fragment.getItem().getMaxBillAmount()) + '.');
                        return;
                    }

                    fragment.submitPayment();
                } else {
                    fragment.submitPayment();
                }

                return;
            default:
                flag = FetchInsuranceFragment.DEFAULT_FLAG;
                // Swaps the rows: the edit-price layout becomes GONE (8) and the input layout
                // VISIBLE (0).
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((LinearLayout)fragment.findCachedView(ResourceIds.editPriceLay)).setVisibility(8);
                ((LinearLayout)fragment.findCachedView(ResourceIds.inputLay)).setVisibility(0);
        }

    }
}
