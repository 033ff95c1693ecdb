/*
 * Function0 callback that, when invoked, asks the host activity of the master franchise fragment
 * to handle a back press and returns Unit; requireActivity throws if the fragment is no longer
 * attached.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Goes back from the master franchise screen.
public final class BackPressedAction extends Lambda implements Function0 {
    public final app.home.MasterFranchiseFragment owner;

    @Override
    public final Object invoke() {
        this.owner.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public BackPressedAction(app.home.MasterFranchiseFragment masterFranchiseFragment) {
        super(0);
        this.owner = masterFranchiseFragment;
    }
}
