/*
 * Handles a picked contact on MobileRechargeFragment. It hides the keyboard and packs the service
 * type, banner, biller list and the contact's number and name into a Bundle. It then opens
 * ChooseMobileOperator for prepaid or MobileFetchBill for postpaid.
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

import com.drarevio.user.model.ContactItem;
import com.drarevio.user.view.bbps.ChooseMobileOperator;
import com.drarevio.user.view.bbps.MobileFetchBill;

public final class ContactSelectHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MobileRechargeFragment screen;

    @Override
    public final Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MobileRechargeFragment screen = this.screen;
        ConstantsKt.hideKeyboard(screen.requireContext());
        // The cast expects a ContactItem.
        ContactItem item = (ContactItem) it;
        Pair pair = new Pair("service_type", screen.getServiceType());
        Pair pair2 = new Pair("banner_url", screen.bannerUrl);
        // Biller is null and circle is empty here, unlike RecentPaidNavigator, which fills both
        // from the recent payment.
        Pair pair3 = new Pair("biller", null);
        Pair pair4 = new Pair("billers", screen.billers);
        Pair pair5 = new Pair("mobile", item.getMobile());
        Pair pair6 = new Pair("name", item.getName());
        Bundle bundle = BundleKt.bundleOf(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, new Pair("circle", "")});
        // Any other service type opens nothing, although the keyboard has already been hidden.
        if (Intrinsics.areEqual(screen.getServiceType(), "Mobile Prepaid")) {
            AppUtils.pushFragmentWithArgs(screen.requireActivity(), new ChooseMobileOperator(), bundle);
        } else if (Intrinsics.areEqual(screen.getServiceType(), "Mobile Postpaid")) {
            AppUtils.pushFragmentWithArgs(screen.requireActivity(), new MobileFetchBill(), bundle);
        }
        return Unit.INSTANCE;
    }

    public ContactSelectHandler(MobileRechargeFragment screen) {
        super(1);
        this.screen = screen;
    }
}
