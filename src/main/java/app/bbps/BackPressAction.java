package app.bbps;

/**
 * Zero-argument action that calls onBackPressed on owner.U() and returns i9.h_2.a.
 */
public final class BackPressAction extends t9.h_2 implements s9.a_2 {
    public BackPressAction(RechargeServicesFragment owner) {
        super(0);
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        owner.U().onBackPressed();
        return i9.h_2.a;
    }
    
    public final RechargeServicesFragment owner;
}
