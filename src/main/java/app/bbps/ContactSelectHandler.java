package app.bbps;

import android.os.Bundle;

import app.ui.AppUtils;
import app.ui.ConstantsKt;
import app.util.SourceUtils;

import com.drarevio.user.model.ContactItem;
import com.drarevio.user.view.bbps.ChooseMobileOperator;
import com.drarevio.user.view.bbps.MobileFetchBill;

/**
 * Opens the next recharge step for a picked phone contact.
 */
public final class ContactSelectHandler extends t9.h_2 implements s9.l_2 {
    public final MobileRechargeFragment screen;

    @Override
    public final Object b(Object it) {
        t9.g_2.f(it, "it");
        MobileRechargeFragment screen = this.screen;
        ConstantsKt.hideKeyboard(screen.W());
        ContactItem item = (ContactItem) it;
        i9.d_2 pair = new i9.d_2("service_type", screen.getServiceType());
        i9.d_2 pair2 = new i9.d_2("banner_url", screen.bannerUrl);
        // A contact carries no operator, so "biller" goes as null and "circle" as an empty string,
        // unlike a recent payment.
        i9.d_2 pair3 = new i9.d_2("biller", null);
        i9.d_2 pair4 = new i9.d_2("billers", screen.billers);
        i9.d_2 pair5 = new i9.d_2("mobile", item.getMobile());
        i9.d_2 pair6 = new i9.d_2("name", item.getName());
        Bundle bundle = SourceUtils.bundleOf(new i9.d_2[]{pair, pair2, pair3, pair4, pair5, pair6, new i9.d_2("circle", "")});
        // Only the prepaid and postpaid service types navigate; any other type does nothing after
        // hiding the keyboard.
        if (t9.g_2.a(screen.getServiceType(), "Mobile Prepaid")) {
            AppUtils.pushFragmentWithArgs(screen.U(), new ChooseMobileOperator(), bundle);
        } else if (t9.g_2.a(screen.getServiceType(), "Mobile Postpaid")) {
            AppUtils.pushFragmentWithArgs(screen.U(), new MobileFetchBill(), bundle);
        }
        return i9.h_2.a;
    }

    public ContactSelectHandler(MobileRechargeFragment screen) {
        super(1);
        this.screen = screen;
    }
}
