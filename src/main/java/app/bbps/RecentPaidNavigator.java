package app.bbps;

import android.os.Bundle;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import app.util.SourceUtils;

import com.drarevio.user.model.bbps.BillerItem;
import com.drarevio.user.model.bbps.RecentPaid;
import com.drarevio.user.view.bbps.ChooseMobileOperator;
import com.drarevio.user.view.bbps.MobileFetchBill;

/**
 * Opens the next recharge step, prefilled from a recent payment.
 */
public final class RecentPaidNavigator extends t9.h_2 implements s9.l_2 {
    public final MobileRechargeFragment screen;

    @Override
    public final Object b(Object it) {
        t9.g_2.f(it, "it");
        MobileRechargeFragment screen = this.screen;
        // The keyboard is hidden before another fragment is pushed over this screen.
        ConstantsKt.hideKeyboard(screen.W());
        RecentPaid item = (RecentPaid) it;
        // Rebuilds the operator from the recent entry so it travels as "biller", together with its
        // number, name and circle.
        BillerItem billerItem = new BillerItem(item.getBlr_id(), item.getBlr_img(), item.getBlr_name());
        i9.d_2 pair = new i9.d_2("service_type", screen.getServiceType());
        i9.d_2 pair2 = new i9.d_2("banner_url", screen.bannerUrl);
        i9.d_2 pair3 = new i9.d_2("biller", billerItem);
        i9.d_2 pair4 = new i9.d_2("billers", screen.billers);
        i9.d_2 pair5 = new i9.d_2("mobile", item.getNumber());
        i9.d_2 pair6 = new i9.d_2("name", item.getName());
        Bundle bundle = SourceUtils.bundleOf(new i9.d_2[]{pair, pair2, pair3, pair4, pair5, pair6, new i9.d_2("circle", item.getCircle())});
        // Only "Mobile Prepaid" and "Mobile Postpaid" navigate; any other service type leaves the
        // screen unchanged.
        if (t9.g_2.a(screen.getServiceType(), "Mobile Prepaid")) {
            AppUtils.pushFragmentWithArgs(screen.U(), new ChooseMobileOperator(), bundle);
        } else if (t9.g_2.a(screen.getServiceType(), "Mobile Postpaid")) {
            AppUtils.pushFragmentWithArgs(screen.U(), new MobileFetchBill(), bundle);
        }
        return i9.h_2.a;
    }

    public RecentPaidNavigator(MobileRechargeFragment screen) {
        super(1);
        this.screen = screen;
    }
}
