/*
 * Callback for a user profile load on AccountInfoFragment: when the UserResult has status 0, its
 * user data is stored in the fragment's model, and any other status is ignored silently.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Passes the loaded user to the account model when the request succeeded.
public final class UserResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final app.home.AccountInfoFragment owner;
    public UserResultHandler(app.home.AccountInfoFragment accountInfoFragment) {
        super(1);
        this.owner = accountInfoFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        com.drarevio.user.model.UserResult userResult = (com.drarevio.user.model.UserResult) obj;
        Intrinsics.checkNotNullParameter(userResult, "it");
        // A non-zero status leaves the model's user data unchanged and shows nothing to the user.
        if (userResult.getStatus() == 0) {
            com.drarevio.user.model.User data = userResult.getData();
            app.home.AccountInfoFragment accountInfoFragment = this.owner;
            // The data is passed as returned, even if it is null, so setUserData receives whatever
            // getData gives.
            accountInfoFragment.getModel().setUserData(data);
        }
        return Unit.INSTANCE;
    }
}
