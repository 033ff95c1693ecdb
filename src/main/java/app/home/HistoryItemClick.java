/*
 * Click callback for a history row that opens BillingInfoFragment for that transaction. The bundle
 * marks the source as history and passes the item's invoice and its id as txnid, the same keys
 * PushItemClick builds for BBPS notifications.
 */
package app.home;

import androidx.core.os.BundleKt;

import android.os.Bundle;

import app.bbps.BillingInfoFragment;
import app.ui.AppUtils;
import com.drarevio.user.model.HistoryItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryItemClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HistoryFragment fragment;

    @Override
    public final Unit invoke(Object any) {
        Intrinsics.checkNotNullParameter(any, "it");
        // The cast throws ClassCastException if the adapter passes anything other than a
        // HistoryItem.
        HistoryItem item = (HistoryItem) any;
        Bundle bundle = BundleKt.bundleOf(new Pair<>("from", "history"), new Pair<>("invoice", item.getInvoice()), new Pair<>("txnid", item.getId()));
        AppUtils.pushFragmentWithArgs(fragment.requireActivity(), new BillingInfoFragment(), bundle);
        return Unit.INSTANCE;
    }

    public HistoryItemClick(HistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
