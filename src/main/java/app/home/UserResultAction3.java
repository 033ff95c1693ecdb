/*
 * Handles a user profile response for the document fragment. Status 0 stores the returned user
 * data in the fragment's model. Any other status shows the response message as a toast and logs
 * the user out.
 */
package app.home;

import app.ui.ConstantsKt;

import com.drarevio.user.model.UserResult;
import com.drarevio.user.view.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserResultAction3 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DocumentFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        UserResult userResult = (UserResult) obj;
        Intrinsics.checkNotNullParameter(userResult, "it");
        if (userResult.getStatus() == 0) {
            this.fragment.getModel().setUserData(userResult.getData());
        } else {
            ConstantsKt.showShortToast(userResult.getMessage());
            ((MainActivity) this.fragment.requireActivity()).logout();
        }
        return Unit.INSTANCE;
    }

    public UserResultAction3(DocumentFragment documentFragment) {
        super(1);
        this.fragment = documentFragment;
    }
}
