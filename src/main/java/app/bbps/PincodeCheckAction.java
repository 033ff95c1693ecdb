package app.bbps;

import com.drarevio.user.model.HomeItem;

import app.viewer.AttachmentViewer;

/**
 * The argument must be a HomeItem. It is cast only after the pincode check passes.
 */
public final class PincodeCheckAction extends t9.h_2 implements s9.l_2 {
    public PincodeCheckAction(RechargeServicesFragment owner) {
        super(1);
        this.owner = owner;
    }
    
    @Override
    public final Object b(Object it) {
        // A pincode is required before the selected item can be opened
        if (this.owner.getViewModel().profile.getPincode().length() == 0) {
            AttachmentViewer.requestPincode(this.owner.U());
            return i9.h_2.a;
        }
        AttachmentViewer.openHomeItem(this.owner.U(), (HomeItem)it);
        return i9.h_2.a;
    }
    
    public final RechargeServicesFragment owner;
}
