/*
 * Zero-argument callback that delivers a fragment result under the key "create_ticket" through the
 * ticket-creation fragment's activity. The bundle is empty, so a listener registered for that key
 * gets only the signal and no values.
 */
package app.home;

import android.os.Bundle;

import app.ui.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateTicketAction extends Lambda implements Function0 {
    public final CreateTicketFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppUtils.deliverFragmentResult(this.fragment.requireActivity(), "create_ticket", new Bundle(0));
        return Unit.INSTANCE;
    }

    public CreateTicketAction(CreateTicketFragment createTicketFragment) {
        super(0);
        this.fragment = createTicketFragment;
    }
}
