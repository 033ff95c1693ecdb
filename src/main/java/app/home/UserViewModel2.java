/*
 * Android view model that reads the session user once at construction and exposes LiveData for
 * loading, alert, refresh and message state to its screen.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.session.SessionStore;
import com.drarevio.user.model.ErrorAlert;
import com.drarevio.user.model.User;
import kotlin.jvm.internal.Intrinsics;

public final class UserViewModel2 extends AndroidViewModel {

     public final User user;
  public final   MutableLiveData<Boolean> loading = new MutableLiveData<>();
   public final  MutableLiveData<ErrorAlert> alert = new MutableLiveData<>();
  public final   MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
  public final MutableLiveData<String> message = new MutableLiveData<>();

    public UserViewModel2(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
           SessionStore  session = new SessionStore(11);
        User sessionUser = session.getUser();
        // With no stored user, construction throws, so user is never null once the model exists;
        // later session changes do not reach this final field.
        Intrinsics.checkNotNull(sessionUser);
        this.user = sessionUser;
    }

}
