package app.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drarevio.user.model.HomeItem;
import com.drarevio.user.model.PushItem;

import app.bbps.BillingInfoFragment;
import app.order.ManageOrderFragment;
import app.ui.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Routes a tapped push message by its type. ORDER, TICKET, PRODUCT, SRM and BBPS types open
 * screens; any other type, null included, does nothing.
 */
public final class PushItemClick extends Lambda implements Function1 {
    public final MessageFragment fragment;

    @Override
    public final Object invoke(Object any) {
        Intrinsics.checkNotNullParameter(any, "it");
        PushItem pushItem = (PushItem) any;
                
        Fragment fragment = this.fragment;
        fragment.getClass();
        String type = pushItem.getType();
        String typeid = pushItem.getType_id();
        if (Intrinsics.areEqual(type, "ORDER")) {
          Bundle bundle = l4.a_2.y(new Pair<>("orderId", typeid), new Pair<>("from", "message"));
           FragmentActivity activity = fragment.requireActivity();
           Fragment frag = (Fragment) new ManageOrderFragment();
                                
            frag.setArguments(bundle);
            
           AppUtils.pushFragment(activity, frag);
        } else if (Intrinsics.areEqual(type, "TICKET")) {
             // Only the ticket id is passed. "data" is set to null explicitly.
             Bundle bundle = l4.a_2.y(new Pair<>("ticket_id", typeid), new Pair<>("data", (Object) null));
            FragmentActivity activity = fragment.requireActivity();
             Fragment frag = new TicketDetailFragment();
             frag.setArguments(bundle);

            AppUtils.pushFragment(activity, frag);
        } else if (Intrinsics.areEqual(type, "PRODUCT")) {
            // Builds a minimal HomeItem so ProductInfoFragment gets the same "data" argument as
            // from HomeItemClick. The 16 is Kotlin's default-argument mask: 16 = 1 << 4 marks the
            // fifth parameter as defaulted.
            HomeItem item = new HomeItem(typeid, "", "", "product", (String) null, 16, (DefaultConstructorMarker) null);
           Bundle bundle = l4.a_2.y(new Pair<>("data", item));
            FragmentActivity activity = fragment.requireActivity();
             Fragment frag = new ProductInfoFragment();
                           
                        
            frag.setArguments(bundle);
            AppUtils.pushFragment(activity, frag);
        } else if (Intrinsics.areEqual(type, "SRM")) {
                        
             AppUtils.pushFragment(fragment.requireActivity(), new SrmInfoFragment());
        } else if (aa.m_2.n1(type, "BBPS,", false)) {
            // the invoice number follows the "BBPS," prefix
            String alertType = (String) aa.m_2.C1(type, new String[]{","}).get(1);
             // "from" is set to "history" so BillingInfoFragment gets the same keys as
             // HistoryItemClick sends.
             Bundle bundle = l4.a_2.y(new Pair<>("from", "history"), new Pair<>("invoice", alertType), new Pair<>("txnid", typeid));
             FragmentActivity activity = fragment.requireActivity();
             Fragment frag =new BillingInfoFragment();

            frag.setArguments(bundle);
             AppUtils.pushFragment(activity, frag);
        }
        return Unit.INSTANCE;
    }

    public PushItemClick(MessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
