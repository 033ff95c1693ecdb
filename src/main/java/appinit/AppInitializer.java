package appinit;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/** Start-up work of the application: the default FirebaseApp that analytics and messaging use. */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void init(Application application) {
        FirebaseApp.initializeApp(application);
    }
}
