/*
 * Click handler for a BillPaymentFragment whose kind picks the action. Kind 0 opens
 * SrmInfoFragment, kind 1 fills the amount field with 350, and any other kind fills it with 750.
 */
package app.bbps;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import app.home.SrmInfoFragment;
import app.ids.ResourceIds;
import app.ui.AppUtils;

public final class AmountPresetClickListener implements View.OnClickListener {
    public final int kind;
    public final BillPaymentFragment owner;

    @Override
    public final void onClick(View view) {
        BillPaymentFragment fragment;
        switch (this.kind) {
            case 0:
                fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.pushFragment(fragment.requireActivity(), new SrmInfoFragment());
                return;
            // The preset replaces whatever amount was typed, and the cast assumes the cached
            // etAmount view is an EditText.
            case 1:
                fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((EditText) fragment.findCachedView(ResourceIds.etAmount)).setText("350");
                return;
            default:
                fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((EditText) fragment.findCachedView(ResourceIds.etAmount)).setText("750");
                return;
        }
    }

    /**
     * The argument order is fragment first, then kind, which is the reverse of
     * KeyboardVisibilityListener.
     */
    public AmountPresetClickListener(BillPaymentFragment billPaymentFragment, int kind) {
        this.kind = kind;
        this.owner = billPaymentFragment;
    }
}
