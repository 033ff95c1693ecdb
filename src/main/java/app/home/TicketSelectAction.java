/*
 * Callback for a tap on a ticket in the list. It opens the ticket detail screen and hands it the
 * tapped TicketItem as the "data" argument.
 */
package app.home;

import app.ui.AppUtils;
import androidx.core.os.BundleKt;
import com.drarevio.user.model.TicketItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TicketSelectAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TicketsFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // bundleOf only accepts values a Bundle can store, so TicketItem must be one of those
        // types. A value of any other type in this list fails the cast.
        AppUtils.pushFragmentWithArgs(this.fragment.requireActivity(), new TicketDetailFragment(), BundleKt.bundleOf(new Pair("data", (TicketItem) obj)));
        return Unit.INSTANCE;
    }

    public TicketSelectAction(TicketsFragment ticketsFragment) {
        super(1);
        this.fragment = ticketsFragment;
    }
}
