package app.bbps;

import s9.Function0;
import i9.Unit;
import t9.Lambda;

public final class DetailBackAction extends Lambda implements Function0 {
    public final BillingInfoFragment host;

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is no longer attached.
        host.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public DetailBackAction(BillingInfoFragment billingInfoFragment) {
        super(0);
        this.host = billingInfoFragment;
    }
}
