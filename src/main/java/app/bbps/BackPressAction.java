/*
 * Kotlin Function0 wrapper that lets code holding a RechargeServicesFragment trigger that
 * fragment's back navigation later.
 */
package app.bbps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action that calls onBackPressed on owner.requireActivity() and returns Unit.INSTANCE.
 */
public final class BackPressAction extends Lambda<Unit> implements Function0<Unit> {
    public BackPressAction(RechargeServicesFragment owner) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.owner = owner;
    }
    
    @Override
    public final Unit invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached when the action
        // runs.
        owner.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
    
    public final RechargeServicesFragment owner;
}
