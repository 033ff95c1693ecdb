/*
 * Holds state for a profile screen: loading, message and error-alert LiveData, plus the user read
 * from the session once at construction.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.session.SessionStore;
import com.drarevio.user.model.ErrorAlert;
import com.drarevio.user.model.User;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel3 extends AndroidViewModel {
    public final SessionStore session;
    public final User user;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<String> message;
    public final MutableLiveData<ErrorAlert> errorAlert;

    public ProfileViewModel3(Application application){
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        session = new SessionStore(11);
        loading = new MutableLiveData<>();
        new MutableLiveData();
        message = new MutableLiveData<>();
        errorAlert = new MutableLiveData<>();
        User user = session.getUser();
        // Throws NullPointerException when no user is stored; after that, user stays the same
        // object even if the session changes later.
        Intrinsics.checkNotNull(user);
        this.user = user;
    }
}
