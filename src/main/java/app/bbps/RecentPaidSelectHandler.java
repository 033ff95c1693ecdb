/*
 * Handles a tapped recent payment on BillOperatorsFragment by asking the model for that biller's
 * details with a {"billerId": ...} body. The reply goes to a BillerDetailResultHandler, which also
 * receives the tapped RecentPaid.
 */
package app.bbps;

import com.google.gson.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import com.drarevio.user.model.bbps.RecentPaid;

public final class RecentPaidSelectHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BillOperatorsFragment screen;

    @Override
    public final Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing changes on screen until the model calls back; the cast expects a RecentPaid.
        RecentPaid item = (RecentPaid) it;
        BillOperatorsFragment screen = this.screen;
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("billerId", item.getBlr_id());
        screen.getModel().getBillerDetail(requestParams, new BillerDetailResultHandler(screen, item));
        return Unit.INSTANCE;
    }

    public RecentPaidSelectHandler(BillOperatorsFragment screen) {
        super(1);
        this.screen = screen;
    }
}
