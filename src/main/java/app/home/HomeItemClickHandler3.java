/*
 * Handles a tap on a HomeItem in HomeFragment. The item with id "0" and type "bbps_see_more"
 * pushes RechargeServicesFragment. Every other item is opened through RechargeRouter when the
 * current user has a pincode; otherwise the router asks for one first.
 */
package app.home;

import com.drarevio.user.model.HomeItem;
import com.drarevio.user.model.User;

import app.ui.AppUtils;
import app.bbps.RechargeRouter;
import app.bbps.RechargeServicesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeItemClickHandler3 extends Lambda<Unit> implements Function1<Object,Unit> {
    public final HomeFragment owner;
    public HomeItemClickHandler3(HomeFragment homeFragment){
        super(1);
        this.owner=homeFragment;
    }
    @Override
    public Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Both checks must hold, so an item with id "0" but another type takes the pincode branch.
        if (Intrinsics.areEqual(((HomeItem)it).getId(),"0") && Intrinsics.areEqual(((HomeItem)it).getType(),"bbps_see_more")){
            AppUtils.pushFragment(owner.requireActivity(), new RechargeServicesFragment());
        }else {
            User user = owner.getModel().getUser();
            String pincode=null;
            // A missing user counts the same as a missing pincode, and both lead to
            // requestPincode.
            if(user!=null) pincode=user.getPincode();
            // a pincode is needed before an item can be opened
            if(pincode==null || pincode.length()==0)  RechargeRouter.requestPincode(owner.requireActivity());
            else RechargeRouter.openHomeItem(owner.requireActivity(),((HomeItem)it));

        }
        return Unit.INSTANCE;
    }
}
