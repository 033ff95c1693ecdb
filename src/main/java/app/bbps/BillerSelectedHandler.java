/*
 * Callback for a biller chosen on BillOperatorsFragment. It opens BillerNumberFragment with the
 * chosen item under biller, an empty name, and the fragment's service type and banner URL.
 */
package app.bbps;

import androidx.core.os.BundleKt;

import android.os.Bundle;

import app.ui.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillerSelectedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BillOperatorsFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        String serviceType = fragment.service_type;
        // Navigation is only possible once service_type is set; otherwise the next call throws.
        if (serviceType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("service_type");
            throw null;
        }
        // The item is stored as given, so it must be a type that Bundle accepts, such as
        // Parcelable or Serializable.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("biller", obj), new Pair<>("name", ""), new Pair<>("service_type", serviceType), new Pair<>("banner_url", fragment.bannerUrl));
        AppUtils.pushFragmentWithArgs(fragment.requireActivity(), new BillerNumberFragment(), bundle);
        return Unit.INSTANCE;
    }

    public BillerSelectedHandler(BillOperatorsFragment billOperatorsFragment) {
        super(1);
        this.fragment = billOperatorsFragment;
    }
}
