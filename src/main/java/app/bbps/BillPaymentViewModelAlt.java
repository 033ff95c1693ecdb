/*
 * Holds the same LiveData set as BillPaymentViewModel, but the session store is only a local used
 * to read the user. Because user is final, it never changes after construction.
 */
package app.bbps;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.drarevio.user.model.ErrorAlert;
import com.drarevio.user.model.User;
import app.session.SessionStore;
import kotlin.jvm.internal.Intrinsics;

public final class BillPaymentViewModelAlt extends AndroidViewModel {
    public final MutableLiveData<ErrorAlert> alert;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<String> toastMessage;
    public final User user;

    public BillPaymentViewModelAlt(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        SessionStore sessionStore = new SessionStore(11);
        this.loading = new MutableLiveData<>();
        this.toastMessage = new MutableLiveData<>();
        this.alert = new MutableLiveData<>();
        User user = sessionStore.getUser();
        // Throws a NullPointerException when the store holds no user, which aborts construction.
        Intrinsics.checkNotNull(user);
        this.user = user;
    }
}
