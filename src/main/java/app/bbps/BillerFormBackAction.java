package app.bbps;

import s9.Function0;
import i9.Unit;
import t9.Lambda;

public final class BillerFormBackAction extends Lambda implements Function0 {
    public final BillerNumberFragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is no longer attached.
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public BillerFormBackAction(BillerNumberFragment billerNumberFragment) {
        super(0);
        this.fragment = billerNumberFragment;
    }
}
