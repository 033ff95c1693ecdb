/*
 * Click listener for a TicketsFragment, chosen by kind. Kind 0 hides the keyboard and then
 * performs a back press. Any other kind registers the fragment for the "create_ticket" result and
 * pushes a new CreateTicketFragment.
 */
package app.home;

import androidx.core.os.BundleKt;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OrderButtonClick implements View.OnClickListener {
    public final int kind;
    public final TicketsFragment owner;

    public OrderButtonClick(TicketsFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TicketsFragment fragment = this.owner;
        switch(kind) {
            case 0:
                kind = TicketsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The keyboard is hidden before the back press, because leaving the screen may
                // detach the fragment and make requireContext throw.
                ConstantsKt.hideKeyboard(fragment.requireContext());
                fragment.requireActivity().onBackPressed();
                return;
            default:
                kind = TicketsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The listener is registered before the push so the result from the new screen is
                // caught. It is bound to this fragment's lifecycle, and registering again under
                // the same key replaces the earlier listener.
                AppUtils.fm(fragment.requireActivity()).setFragmentResultListener("create_ticket", fragment, new ResultListener(fragment));
                FragmentActivity activity = fragment.requireActivity();
                CreateTicketFragment ticketFragment = new CreateTicketFragment();
                // orderId is always passed, as an empty string, rather than left out of the
                // arguments.
                ticketFragment.setArguments(BundleKt.bundleOf(new Pair<>("orderId", "")));
                AppUtils.pushFragment(activity, ticketFragment);
        }

    }
}
