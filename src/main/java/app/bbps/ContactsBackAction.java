package app.bbps;

import s9.Function0;
import i9.Unit;
import t9.Lambda;

public final class ContactsBackAction extends Lambda implements Function0 {
    public final MobileRechargeFragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is no longer attached.
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public ContactsBackAction(MobileRechargeFragment mobileRechargeFragment) {
        super(0);
        this.fragment = mobileRechargeFragment;
    }
}
