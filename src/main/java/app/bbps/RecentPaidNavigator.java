/*
 * Handles a tapped recent payment on MobileRechargeFragment. It hides the keyboard and rebuilds a
 * BillerItem from the payment's biller id, image and name. It then opens ChooseMobileOperator for
 * prepaid or MobileFetchBill for postpaid, passing a Bundle with the service type, banner, biller
 * list, number, name and circle.
 */
package app.bbps;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import app.ui.AppUtils;
import app.ui.ConstantsKt;

import com.drarevio.user.model.bbps.BillerItem;
import com.drarevio.user.model.bbps.RecentPaid;
import com.drarevio.user.view.bbps.ChooseMobileOperator;
import com.drarevio.user.view.bbps.MobileFetchBill;

public final class RecentPaidNavigator extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MobileRechargeFragment screen;

    @Override
    public final Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MobileRechargeFragment screen = this.screen;
        ConstantsKt.hideKeyboard(screen.requireContext());
        RecentPaid item = (RecentPaid) it;
        // The biller is rebuilt from the payment's own fields, so the next screen receives a
        // biller where ContactSelectHandler sends null.
        BillerItem billerItem = new BillerItem(item.getBlr_id(), item.getBlr_img(), item.getBlr_name());
        Pair pair = new Pair("service_type", screen.getServiceType());
        Pair pair2 = new Pair("banner_url", screen.bannerUrl);
        Pair pair3 = new Pair("biller", billerItem);
        Pair pair4 = new Pair("billers", screen.billers);
        Pair pair5 = new Pair("mobile", item.getNumber());
        Pair pair6 = new Pair("name", item.getName());
        Bundle bundle = BundleKt.bundleOf(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, new Pair("circle", item.getCircle())});
        // Only these two service types navigate; any other value leaves the user on this screen
        // with the keyboard hidden.
        if (Intrinsics.areEqual(screen.getServiceType(), "Mobile Prepaid")) {
            AppUtils.pushFragmentWithArgs(screen.requireActivity(), new ChooseMobileOperator(), bundle);
        } else if (Intrinsics.areEqual(screen.getServiceType(), "Mobile Postpaid")) {
            AppUtils.pushFragmentWithArgs(screen.requireActivity(), new MobileFetchBill(), bundle);
        }
        return Unit.INSTANCE;
    }

    public RecentPaidNavigator(MobileRechargeFragment screen) {
        super(1);
        this.screen = screen;
    }
}
