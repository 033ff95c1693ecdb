/*
 * A zero-argument callback that sends a back press to the activity hosting the given
 * WalletFragment.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeBackPress extends Lambda<Unit> implements Function0<Unit> {
    public final WalletFragment fragment;
    public HomeBackPress(WalletFragment fragment){
        super(0);
        this.fragment=fragment;
    }

    @Override
    public Unit invoke() {
        // Throws IllegalStateException through requireActivity if the fragment is no longer
        // attached.
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
