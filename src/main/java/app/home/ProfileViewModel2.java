/*
 * Android view model holding the LiveData a profile screen observes for loading, refresh, message
 * and alert state, plus two MultiTypeAdapter instances bound to this model. Construction throws
 * when the session has no stored user.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.adapter.MultiTypeAdapter;
import app.session.SessionStore;
import com.drarevio.user.model.ErrorAlert;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel2 extends AndroidViewModel {

   public final SessionStore repository = new SessionStore(11);
     public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
  public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
     public final MutableLiveData<String> message = new MutableLiveData<>();
     public final MutableLiveData<ErrorAlert> alert = new MutableLiveData<>();
     public final MultiTypeAdapter primaryAdapter;
     public final MultiTypeAdapter secondaryAdapter;

    public ProfileViewModel2(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Field initializers run before this body, so the repository already exists here; a null
        // user throws before either adapter is created.
        Intrinsics.checkNotNull(this.repository.getUser());
        this.primaryAdapter = new MultiTypeAdapter(this, 15);
        this.secondaryAdapter = new MultiTypeAdapter(this, 28);
    }

}
