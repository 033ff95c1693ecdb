/*
 * Lazily creates one shared FirebaseAnalytics instance from the default FirebaseApp's application
 * context and hands it to callers on any thread, using double-checked locking on lock.
 */
package app.analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAnalyticsHolder {

    public static volatile FirebaseAnalytics analytics = null;
    public static final Object lock = new Object();

    public static final FirebaseAnalytics getAnalytics() {
        var result = analytics;
        // The unlocked read of the volatile field skips locking once the instance exists; the
        // second read inside the lock stops two threads from both creating one.
        if (result == null) {
            synchronized (lock) {
                result = analytics;
                if (result == null) {
                    var app = FirebaseApp.getInstance();
                    // getApplicationContext() throws if the app was deleted.
                    analytics = FirebaseAnalytics.getInstance(app.getApplicationContext());
                    result = analytics;
                }
            }
        }
        var instance = analytics;
        Intrinsics.checkNotNull(instance);
        return instance;
    }
}
