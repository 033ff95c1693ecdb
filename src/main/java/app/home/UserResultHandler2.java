/*
 * Applies a user lookup result to ProfileFragment. Status 0 stores the returned user in the
 * fragment's model and rebinds the profile views; any other status shows the message and logs out.
 */
package app.home;

import app.ui.ConstantsKt;
import com.drarevio.user.model.UserResult;
import com.drarevio.user.view.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserResultHandler2 extends Lambda<Unit> implements Function1<UserResult,Unit> {
    public final ProfileFragment owner;
    public UserResultHandler2(ProfileFragment profileFragment){
        super(1);
        this.owner=profileFragment;
    }

    @Override
    public Unit invoke(UserResult userResult) {
        Intrinsics.checkNotNullParameter(userResult, "it");
        if (userResult.getStatus() == 0) {
            owner.getModel().setUserData(userResult.getData());
            owner.bindUserInfo();
        } else {
            // The host activity must be MainActivity, or the cast below throws ClassCastException.
            ConstantsKt.showShortToast(userResult.getMessage());
            ((MainActivity)owner.requireActivity()).logout();

        }
        return Unit.INSTANCE;
    }
}
