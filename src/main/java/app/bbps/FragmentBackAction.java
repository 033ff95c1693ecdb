/*
 * Zero-argument action that triggers a back press on BillOperatorsFragment's activity. It returns
 * Unit so it can stand in for a Kotlin function value.
 */
package app.bbps;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FragmentBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final BillOperatorsFragment fragment;

    @Override
    public final Unit invoke() {
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public FragmentBackAction(BillOperatorsFragment billOperatorsFragment) {
        super(0);
        this.fragment = billOperatorsFragment;
    }
}
