/*
 * Handles a HomeItem tap in HomeFragment by id alone. Id "0" opens InsuranceFragment with the item
 * as its argument, and any other id opens ComingSoonFragment.
 */
package app.home;

import androidx.core.os.BundleKt;
import android.os.Bundle;

import com.drarevio.user.model.HomeItem;

import app.ui.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeItemNavigator extends Lambda<Unit> implements Function1<Object,Unit> {
    public final HomeFragment owner;
    public HomeItemNavigator(HomeFragment homeFragment){
        super(1);
        this.owner=homeFragment;
    }
    @Override
    public Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(((HomeItem)it).getId(),"0")){
            Pair pair = new Pair("data",it);
            // The item is stored under key "data", so InsuranceFragment must read that key;
            // bundleOf throws for value types a Bundle cannot hold.
            Bundle bundle = BundleKt.bundleOf(pair);
            AppUtils.pushFragmentWithArgs(owner.requireActivity(), new InsuranceFragment(), bundle);
        }else {
            AppUtils.pushFragment(owner.requireActivity(), new ComingSoonFragment());

        }
        return Unit.INSTANCE;
    }
}
