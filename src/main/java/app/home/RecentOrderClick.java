/*
 * Click callback on the recent-orders list that decides whether an order can be used for a new
 * ticket. An order with an Active ticket is refused first. Otherwise the order status must appear
 * in the fragment's statusLabels, and then its number is delivered under the "recent_order" key
 * the ticket-creation screen listens for. Any other order gets a dialog saying it is still under
 * process.
 */
package app.home;

import androidx.core.os.BundleKt;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ui.AppUtils;
import com.drarevio.user.model.RecentOrdertem;
import com.drarevio.user.model.TicketData;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentOrderClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RecentOrdersFragment fragment;

    @Override
    public final Unit invoke(Object any) {
        Intrinsics.checkNotNullParameter(any, "it");
        RecentOrdertem item =(RecentOrdertem) any;
         String status  = item.getOrder_status();
        TicketData ticketData = item.getTicketdata();
        // A missing ticketdata compares null with "Active", so it counts as no open ticket.
        if (Intrinsics.areEqual(ticketData != null ? ticketData.getStatus() : null, "Active")) {
            this.fragment.showErrorDialog("You have already raised a ticket for this order and that ticket is still under process. If you need to submit any query please go to View Details section in Recent Queries.");
        } else if (ArraysKt.contains(fragment.statusLabels, status)) {
                 Bundle res = BundleKt.bundleOf(new Pair<>("ordernum", item.getOrder_num()));
                    FragmentActivity activity = this.fragment.requireActivity();
                           
                    String resultKey = "recent_order";
                        
                    // ResultHandler2 receives this bundle and copies ordernum into the order id
                    // field.
                    AppUtils.deliverFragmentResult(activity, resultKey, res);
        } else {
            this.fragment.showErrorDialog("Your order is still under process! If you need to submit any query please go to Activity tab in Manage Orders.");
        }
        return Unit.INSTANCE;
    }

    public RecentOrderClick(RecentOrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
