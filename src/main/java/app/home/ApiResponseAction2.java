/*
 * Callback that takes an ApiResponse, using it only for a non-null check, and asks the profile
 * fragment's model to fetch the user profile again. The fetched result goes to a
 * UserResultHandler2 bound to the same fragment.
 */
package app.home;

import com.drarevio.user.model.ApiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApiResponseAction2 extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ApiResponse) obj, "it");
        int i = ProfileFragment.NO_RES;
        this.fragment.getModel().fetchUserProfile(new UserResultHandler2(this.fragment));
        return Unit.INSTANCE;
    }

    public ApiResponseAction2(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }
}
