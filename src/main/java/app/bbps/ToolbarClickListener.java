/*
 * Toolbar click handler for PaymentConfirmFragment: kind 0 acts as the back button, and any other
 * kind opens SrmInfoFragment.
 */
package app.bbps;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.home.SrmInfoFragment;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentConfirmFragment owner;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // The owner is widened to Fragment because both branches only need requireActivity.
        Fragment fragment = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The keyboard is hidden before the back press.
                ConstantsKt.hideKeyboard(fragment.requireActivity());
                // Hands the press to the activity's normal back handling.
                fragment.requireActivity().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same destination as AmountPresetClickListener's kind 0.
                AppUtils.pushFragment(fragment.requireActivity(), new SrmInfoFragment());
                return;
        }
    }

    public ToolbarClickListener(PaymentConfirmFragment paymentConfirmFragment, int kind) {
        this.kind = kind;
        this.owner = paymentConfirmFragment;
    }
}
