/*
 * A zero-argument callback that sends a back press to the activity hosting the given
 * ProductInfoFragment.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitBackPress extends Lambda<Unit> implements Function0<Unit> {
    public final ProductInfoFragment fragment;

    public ExitBackPress(ProductInfoFragment fragment){
        super(0);
        this.fragment=fragment;
    }
    @Override
    public Unit invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached when this runs.
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
