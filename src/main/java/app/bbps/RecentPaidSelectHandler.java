package app.bbps;

import app.api.RequestParams;

import com.drarevio.user.model.bbps.RecentPaid;

/**
 * Starts a biller-details request for the tapped recent payment. The tapped item goes to the
 * result handler together with the screen, so the reply can be matched to that entry.
 */
public final class RecentPaidSelectHandler extends t9.h_2 implements s9.l_2 {
    public final BillOperatorsFragment screen;

    @Override
    public final Object b(Object it) {
        t9.g_2.f(it, "it");
        RecentPaid item = (RecentPaid) it;
        BillOperatorsFragment screen = this.screen;
        RequestParams requestParams = new RequestParams();
        requestParams.put("billerId", item.getBlr_id());
        screen.getViewModel().getBillerDetails(requestParams, new BillerDetailResultHandler(screen, item));
        return i9.h_2.a;
    }

    public RecentPaidSelectHandler(BillOperatorsFragment screen) {
        super(1);
        this.screen = screen;
    }
}
