/*
 * Applies a refreshed user to HomeFragment. On status 0 it sets the user on HomeModel, writes it
 * to the session as JSON under "user_data", then refreshes the shown user info. Any other status
 * shows the message and logs out through MainActivity.
 */
package app.home;

import com.drarevio.user.model.User;
import com.drarevio.user.model.UserResult;
import com.drarevio.user.view.MainActivity;
import com.drarevio.user.view.home.HomeModel;

import app.ui.ConstantsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSaveHandler extends Lambda<Unit> implements Function1<UserResult,Unit> {
    public final HomeFragment owner;
    public UserSaveHandler(HomeFragment homeFragment){
        super(1);
        this.owner=homeFragment;
    }
    @Override
    public Unit invoke(UserResult userResult) {
        Intrinsics.checkNotNullParameter(userResult, "it");
        if (userResult.getStatus() == 0) {
            HomeModel model = owner.getModel();
            User data = userResult.getData();
            // Throws if the response carries no user, before the model or the session is touched.
            Intrinsics.checkNotNullParameter(data, "user");
            model.setUser(data);
            // keep the refreshed user in the session as JSON
            String json = ConstantsKt.gson.toJson(data);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(user)");
            model.getSession().put("user_data", json);
            owner.showUserInfo();
        } else {
            // The logout below casts the host to MainActivity, so any other host throws
            // ClassCastException.
            ConstantsKt.showShortToast(userResult.getMessage());
            ((MainActivity)owner.requireActivity()).logout();

        }
        return Unit.INSTANCE;
    }
}
