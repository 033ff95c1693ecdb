/*
 * Handles a tap on an order in the order list by opening ManageOrderFragment for that order
 * through the host's activity.
 */
package app.order;

import android.os.Bundle;

import com.drarevio.user.model.OrderItem;

import app.ui.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderItemClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final OrderFragment host;

    @Override
    public Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The item must be an OrderItem, or the cast throws ClassCastException.
        OrderItem item = (OrderItem) it;

        // Arguments for the order screen
        android.os.Bundle bundle = new android.os.Bundle();
        // The id is bundled under orderId, the same key that OrderDeliveryFragment reads its id
        // from with getString.
        bundle.putString("orderId", item.getId());
        bundle.putString("from", "order");

        AppUtils.pushFragmentWithArgs(
                host.requireActivity(),
                new ManageOrderFragment(),
                bundle
        );

        return Unit.INSTANCE;
    }


    public OrderItemClickHandler(OrderFragment this$0) {
        super(1);
        this.host = this$0;
    }
}
