/*
 * Item-click callback for RechargeServicesFragment. It opens the chosen HomeItem through
 * RechargeRouter, or asks for a pincode first when the user's stored pincode is empty.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.drarevio.user.model.HomeItem;

public final class PincodeCheckAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public PincodeCheckAction(RechargeServicesFragment owner) {
        super(1);
        this.owner = owner;
    }
    
    @Override
    public final Unit invoke(Object it) {
        // A pincode is required before the selected item can be opened
        if (this.owner.getModel().user.getPincode().length() == 0) {
            RechargeRouter.requestPincode(this.owner.requireActivity());
            return Unit.INSTANCE;
        }
        RechargeRouter.openHomeItem(this.owner.requireActivity(), (HomeItem)it);
        return Unit.INSTANCE;
    }
    
    public final RechargeServicesFragment owner;
}
