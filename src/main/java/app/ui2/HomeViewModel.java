/*
 * A view model that creates a SessionStore and fails unless it returns a user; it keeps no state.
 */
package app.ui2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.session.SessionStore;

public final class HomeViewModel extends AndroidViewModel {

    public HomeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        SessionStore helper = new SessionStore(11);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        // Throws NullPointerException when no user is stored, so creation fails.
        Intrinsics.checkNotNull(helper.getUser());
    }
}
