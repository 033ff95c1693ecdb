/*
 * Zero-argument callback that makes the RecentOrdersFragment's activity handle a back press.
 * StatusObserver gives it to the error dialog's close listener.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction3 extends Lambda implements Function0 {
    public final RecentOrdersFragment owner;

    public BackPressAction3(RecentOrdersFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
