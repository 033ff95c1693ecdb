/*
 * Click callback for an account-services item that opens ProductInfoFragment with the clicked
 * object itself under "data". PushItemClick's PRODUCT branch builds a HomeItem under the same key,
 * so ProductInfoFragment gets one argument shape from both entry points.
 */
package app.home;

import android.os.Bundle;
import androidx.core.os.BundleKt;

import com.drarevio.user.model.HomeItem;

import app.ui.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

public final class HomeItemClick extends Lambda<Unit> implements Function1<Object, Unit> {

    public HomeItemClick(AccountServicesFragment accountServicesFragment) {
        super(1);
        this.fragment = accountServicesFragment;
    }

    public final AccountServicesFragment fragment;

    @Override
    public final Unit invoke(Object Input) {
        Intrinsics.checkNotNullParameter(Input, "it");
        // The cast rejects anything but a HomeItem before the object is placed in the bundle.
        HomeItem item = (HomeItem) Input;
        Bundle  bundle = BundleKt.bundleOf(new Pair<>("data", Input));
        AppUtils.pushFragmentWithArgs(this.fragment.requireActivity(), new ProductInfoFragment(), bundle);
        return Unit.INSTANCE;
    }

}
