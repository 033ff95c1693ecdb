package app.bbps;

import android.os.Bundle;

import app.ui.AppUtils;
import i9.Pair;
import i9.Unit;
import l4.SourceUtils;
import s9.Function1;
import t9.Intrinsics;
import t9.Lambda;

/**
 * Opens the number-entry form for the biller chosen in the list.
 */
public final class BillerSelectedHandler extends Lambda implements Function1 {
    public final BillOperatorsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        String serviceType = fragment.serviceType;
        if (serviceType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("service_type");
            throw null;
        }
        // The selected item goes in unchanged under "biller", and "name" starts empty.
        // BillerNumberFragment reads the biller from these arguments.
        Bundle bundle = SourceUtils.toBundle(new Pair<>("biller", obj), new Pair<>("name", ""), new Pair<>("service_type", serviceType), new Pair<>("banner_url", fragment.bannerUrl));
        AppUtils.pushFragmentWithArgs(fragment.requireActivity(), new BillerNumberFragment(), bundle);
        return Unit.INSTANCE;
    }

    public BillerSelectedHandler(BillOperatorsFragment billOperatorsFragment) {
        super(1);
        this.fragment = billOperatorsFragment;
    }
}
