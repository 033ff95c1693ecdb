package app.bbps;

import android.view.View;

import app.home.SrmInfoFragment;
import app.ui.AppUtils;
import app.ui.ConstantsKt;

/**
 * Kind 0 goes back from the confirm screen; any other kind opens the info screen on top of it.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentConfirmFragment owner;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        androidx.fragment.app.n_2 fragment = this.owner;
        switch (kind) {
            case 0:
                t9.g_2.f(fragment, "this$0");
                // The keyboard call runs before the back press, while the clicked view is still
                // attached.
                ConstantsKt.showKeyboardDelayed(view);
                fragment.U().onBackPressed();
                return;
            default:
                t9.g_2.f(fragment, "this$0");
                AppUtils.pushFragment(fragment.U(), new SrmInfoFragment());
                return;
        }
    }

    public ToolbarClickListener(PaymentConfirmFragment paymentConfirmFragment, int kind) {
        this.kind = kind;
        this.owner = paymentConfirmFragment;
    }
}
