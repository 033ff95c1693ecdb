/*
 * Holds the payment screen's LiveData: a loading flag, a message and an error alert.
 */
package app.ui2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.drarevio.user.model.ErrorAlert;

import app.session.SessionStore;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentsViewModel extends AndroidViewModel {

    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<String> message;
    public final MutableLiveData<ErrorAlert> alert;

    public PaymentsViewModel(final Application application) {
        super(application);
        final SessionStore store = new SessionStore(11);
        this.loading = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
        // Construction throws a NullPointerException when the session store returns no user, so
        // this model cannot be created without one.
        Intrinsics.checkNotNull(store.getUser());
        this.alert = new MutableLiveData<>();
    }
}
