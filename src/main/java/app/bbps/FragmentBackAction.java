package app.bbps;

import s9.Function0;
import i9.Unit;
import t9.Lambda;

public final class FragmentBackAction extends Lambda implements Function0 {
    public final BillOperatorsFragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is no longer attached.
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public FragmentBackAction(BillOperatorsFragment billOperatorsFragment) {
        super(0);
        this.fragment = billOperatorsFragment;
    }
}
