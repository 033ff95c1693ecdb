/*
 * Zero-argument action that sends a back press to BillingInfoFragment's activity. It returns Unit,
 * so it is usable wherever a Kotlin no-argument function is expected.
 */
package app.bbps;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DetailBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final BillingInfoFragment host;

    @Override
    public final Unit invoke() {
        host.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public DetailBackAction(BillingInfoFragment billingInfoFragment) {
        super(0);
        this.host = billingInfoFragment;
    }
}
