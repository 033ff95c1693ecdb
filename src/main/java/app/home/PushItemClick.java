/*
 * Click callback for a notification message that routes by the item's type to a detail screen,
 * passing the type_id as that screen's key. The exact types ORDER, TICKET, PRODUCT and SRM are
 * checked first, then a "BBPS," prefix. Any other type, or a null one, does nothing and still
 * returns Unit. Each branch pushes a newly created fragment onto the activity.
 */
package app.home;

import androidx.core.os.BundleKt;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PushItemClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MessageFragment fragment;

    @Override
    public final Unit invoke(Object any) {
        Intrinsics.checkNotNullParameter(any, "it");
        PushItem pushItem = (PushItem) any;
                
        Fragment fragment = this.fragment;
        String type = pushItem.getType();
        String typeid = pushItem.getType_id();
        // areEqual accepts null, so a missing type falls through every branch without throwing.
        if (Intrinsics.areEqual(type, "ORDER")) {
          // ORDER opens ManageOrderFragment with the type_id as orderId and the source marked as
          // message.
          Bundle bundle = BundleKt.bundleOf(new Pair<>("orderId", typeid), new Pair<>("from", "message"));
           FragmentActivity activity = fragment.requireActivity();
           Fragment frag = (Fragment) new ManageOrderFragment();
                                
            frag.setArguments(bundle);
            
           AppUtils.pushFragment(activity, frag);
        } else if (Intrinsics.areEqual(type, "TICKET")) {
             // TICKET passes only the id; data is explicitly null, so the detail screen receives
             // no ticket object.
             Bundle bundle = BundleKt.bundleOf(new Pair<>("ticket_id", typeid), new Pair<>("data", (Object) null));
            FragmentActivity activity = fragment.requireActivity();
             Fragment frag = new TicketDetailFragment();
             frag.setArguments(bundle);

            AppUtils.pushFragment(activity, frag);
        } else if (Intrinsics.areEqual(type, "PRODUCT")) {
            // Builds a minimal HomeItem so ProductInfoFragment gets the same "data" argument as
            // from HomeItemClick, with the default empty servicetype.
            HomeItem item = new HomeItem(typeid, "", "", "product", "");
           Bundle bundle = BundleKt.bundleOf(new Pair<>("data", item));
            FragmentActivity activity = fragment.requireActivity();
             Fragment frag = new ProductInfoFragment();
                           
                        
            frag.setArguments(bundle);
            AppUtils.pushFragment(activity, frag);
        } else if (Intrinsics.areEqual(type, "SRM")) {
                        
             // SRM opens SrmInfoFragment with no arguments; the type_id is not used.
             AppUtils.pushFragment(fragment.requireActivity(), new SrmInfoFragment());
        } else if (type != null && StringsKt.startsWith(type, "BBPS,", false)) {
            // the invoice number follows the "BBPS," prefix
            String alertType = StringsKt.split(type, new String[]{","}, false, 0).get(1);
             Bundle bundle = BundleKt.bundleOf(new Pair<>("from", "history"), new Pair<>("invoice", alertType), new Pair<>("txnid", typeid));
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
