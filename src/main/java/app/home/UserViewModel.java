/*
 * AndroidViewModel that keeps the signed-in user, read once from a SessionStore at construction,
 * along with three LiveData holders for loading, message and error state that start empty.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.drarevio.user.model.ErrorAlert;
import com.drarevio.user.model.User;

import app.session.SessionStore;
import kotlin.jvm.internal.Intrinsics;

// Holds the signed-in user and the screen's loading, message and error state.
public final class UserViewModel extends AndroidViewModel {
    public final MutableLiveData<ErrorAlert> error;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<String> message;
    public final User user;

    public UserViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The SessionStore is local to the constructor and is used only to read the user once.
        SessionStore sessionStore = new SessionStore(11);
        this.loading = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        User user = sessionStore.getUser();
        // If no user is stored this check throws, so the model can be created only while a user is
        // signed in, and the user field is never null afterwards.
        Intrinsics.checkNotNull(user);
        this.user = user;
    }
}
