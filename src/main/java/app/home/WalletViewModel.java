/*
 * Holds UI state for a wallet screen: LiveData for loading, saving, an error alert and a plain
 * error string, plus the current user, read once from the session store at construction. A
 * MultiTypeAdapter built with this view model is kept as refreshCallback.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.adapter.MultiTypeAdapter;
import app.session.SessionStore;

import com.drarevio.user.model.ErrorAlert;
import com.drarevio.user.model.User;

import kotlin.jvm.internal.Intrinsics;

public final class WalletViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<ErrorAlert> message;
    public final MutableLiveData<Boolean> saving;
    public final MutableLiveData<String> errorMessage;
    public final MultiTypeAdapter refreshCallback;
    public final User user;

    public WalletViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        SessionStore sessionStore = new SessionStore(11);
        loading = new MutableLiveData<Boolean>();
        saving = new MutableLiveData<Boolean>();
        errorMessage = new MutableLiveData<String>();
        message = new MutableLiveData<ErrorAlert>();
        User user = sessionStore.getUser();
        // Construction requires a stored user; if the session has none, this throws and the view
        // model is never created.
        Intrinsics.checkNotNull(user);
        this.user = user;
        // The adapter receives this view model, so it is built last, after every LiveData field
        // and the user are assigned.
        refreshCallback = new MultiTypeAdapter(this, 16);
    }
}
