package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.r_2;

import app.adapter.MultiTypeAdapter;
import app.session.SessionStore;

import com.drarevio.user.model.ErrorAlert;
import com.drarevio.user.model.User;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the wallet screen's live state together with the user read from the session.
 */
public final class WalletViewModel extends AndroidViewModel {
    public final r_2<Boolean> loading;
    public final r_2<ErrorAlert> message;
    public final r_2<Boolean> saving;
    public final r_2<String> errorMessage;
    public final MultiTypeAdapter refreshCallback;
    public final User user;

    public WalletViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        SessionStore sessionStore = new SessionStore(11);
        loading = new r_2<Boolean>();
        saving = new r_2<Boolean>();
        errorMessage = new r_2<String>();
        message = new r_2<ErrorAlert>();
        User user = sessionStore.getUser();
        // Construction fails with a NullPointerException when the session has no user, so this
        // screen needs one stored.
        Intrinsics.checkNotNull(user);
        this.user = user;
        refreshCallback = new MultiTypeAdapter(this, 16);
    }
}
