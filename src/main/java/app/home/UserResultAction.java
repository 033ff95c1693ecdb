/*
 * Kotlin one-argument function that handles a UserResult for the account info screen. Status 0
 * saves the returned user data through the model and refills the form. Any other status shows the
 * message as a toast and logs out through the host MainActivity.
 */
package app.home;

import com.drarevio.user.model.UserResult;
import com.drarevio.user.view.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.ConstantsKt;

public final class UserResultAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AccountInfoFragment owner;

    public UserResultAction(AccountInfoFragment addressFragment) {
        super(1);
        this.owner = addressFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The user is saved before populateFields runs, so the form is filled after the new data
        // is stored.
        if (((UserResult) obj).getStatus() == 0) {
            this.owner.getModel().saveUser(((UserResult) obj).getData());
            this.owner.populateFields();
        } else {
            // The logout cast assumes the host activity is a MainActivity; any other host would
            // throw ClassCastException.
            ConstantsKt.showShortToast(((UserResult) obj).getMessage());
            ((MainActivity) this.owner.requireActivity()).logout();
        }
        return Unit.INSTANCE;
    }
}
