/*
 * A view model that keeps LiveData holders for a loading flag, a message and an error alert, plus
 * a SessionStore, and requires a stored user when it is created.
 */
package app.ui2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.drarevio.user.model.ErrorAlert;

import kotlin.jvm.internal.Intrinsics;

import app.session.SessionStore;

public final class AlertViewModel extends AndroidViewModel {
    public final MutableLiveData<ErrorAlert> errorAlert;
    public final SessionStore helper = new SessionStore(11);
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<String> messageText;

    public AlertViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // This LiveData is never kept.
        new MutableLiveData<>();
        this.messageText = new MutableLiveData<>();
        this.errorAlert = new MutableLiveData<>();
        // Throws NullPointerException when the session has no user, so the view model cannot be
        // created without one.
        Intrinsics.checkNotNull(this.helper.getUser());
    }
}
