/*
 * Zero-argument Kotlin function bound to a TicketDetailFragment that forwards a back press to the
 * fragment's host activity and returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction2 extends Lambda implements Function0 {
    public final TicketDetailFragment owner;

    public BackPressAction2(TicketDetailFragment ticketDetailFragment) {
        super(0);
        this.owner = ticketDetailFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
