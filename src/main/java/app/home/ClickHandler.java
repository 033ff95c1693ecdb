/*
 * Click listener for the ticket-creation screen whose kind picks the action. Kind 0 hides the
 * keyboard and goes back. Kind 1 opens the recent-orders picker and waits for its "recent_order"
 * result, which ResultHandler2 writes into the order id field. Any other kind removes the attached
 * image and clears the stored image data.
 */
package app.home;

import androidx.core.os.BundleKt;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ids.ResourceIds;
import app.ui.AppUtils;
import app.ui.ConstantsKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final CreateTicketFragment fragment;

    public ClickHandler(CreateTicketFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    // kind 0: back, kind 1: pick a recent order, otherwise: remove the attached image
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final CreateTicketFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int state = CreateTicketFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ConstantsKt.hideKeyboard(fragment.requireContext());
                fragment.requireActivity().onBackPressed();
                return;
            case 1:
                int inintalState = CreateTicketFragment.INITIAL_STATE;
                 Intrinsics.checkNotNullParameter(fragment, "this$0");
                              
                String resultKey = "recent_order";
                // The listener is registered on the activity's fragment manager before the picker
                // is pushed. That way the result RecentOrderClick delivers under the same key
                // reaches this fragment once it is started again.
                AppUtils.fm(fragment.requireActivity()).setFragmentResultListener(resultKey, fragment, new ResultHandler2(fragment));
                 // The picker receives the current text of the stype field as its "type" argument;
                 // String.valueOf turns a null text into the string "null".
                 Bundle bundle = BundleKt.bundleOf(new Pair<>("type",  String.valueOf( ((TextInputEditText) fragment.findCachedView(ResourceIds.stype)).getText())));
                FragmentActivity fragmentActivity = fragment.requireActivity();
                Fragment recentOrders = new RecentOrdersFragment();
                 recentOrders.setArguments(bundle);
                AppUtils.pushFragment(fragmentActivity, recentOrders);
                return;
            default:
                int initalState = CreateTicketFragment.INITIAL_STATE;
                 Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((MaterialCardView) fragment.findCachedView(ResourceIds.imageLay)).setVisibility(8);
                ((ImageView) fragment.findCachedView(ResourceIds.image)).setImageBitmap(null);
                // Setting an empty value clears what ResultHandler2 stored there, the cropped
                // image's data URI.
                fragment.setSelectedType("");
                return;
        }
    }
}
