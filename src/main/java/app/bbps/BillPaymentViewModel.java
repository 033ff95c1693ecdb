/*
 * View model for the bill payment screens. It holds LiveData for the loading flag, toast text and
 * error alerts, and keeps a session store as repository. During construction it copies the
 * session's user into user.
 */
package app.bbps;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.drarevio.user.model.ErrorAlert;
import com.drarevio.user.model.User;
import app.session.SessionStore;
import kotlin.jvm.internal.Intrinsics;

public final class BillPaymentViewModel extends AndroidViewModel {
    public final MutableLiveData<ErrorAlert> alert;
    public final MutableLiveData<Boolean> loading;
    public final SessionStore repository;
    public final MutableLiveData<String> toastMessage;
    public User user;

    public BillPaymentViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        SessionStore sessionStore = new SessionStore(11);
        this.repository = sessionStore;
        this.loading = new MutableLiveData<>();
        this.toastMessage = new MutableLiveData<>();
        this.alert = new MutableLiveData<>();
        // The user is read only once. A store with no user makes checkNotNull throw, so the model
        // cannot be built before a session exists.
        User user = sessionStore.getUser();
        Intrinsics.checkNotNull(user);
        this.user = user;
    }
}
