/*
 * Zero-argument action that makes BillerNumberFragment's activity handle a back press. It returns
 * Unit so it can be passed where a Kotlin function is expected.
 */
package app.bbps;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BillerFormBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final BillerNumberFragment fragment;

    @Override
    public final Unit invoke() {
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public BillerFormBackAction(BillerNumberFragment billerNumberFragment) {
        super(0);
        this.fragment = billerNumberFragment;
    }
}
