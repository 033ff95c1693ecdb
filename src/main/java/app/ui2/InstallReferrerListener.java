package app.ui2;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.drarevio.user.view.SplashActivity;

/**
 * Install referrer setup callback. It records a non-empty referrer on the splash screen, then
 * continues to the next screen.
 */
public final class InstallReferrerListener implements c3.b_2 {

    public final a7.a_2 client;
    public final SplashActivity activity;

    public InstallReferrerListener(final a7.a_2 client, final SplashActivity activity) {
        this.client = client;
        this.activity = activity;
    }

    @Override
    public final void a(final int responseCode) {
        final a7.a_2 client = this.client;
        Log.d("MyApp", "InstallReferrerClient " + responseCode);
        final SplashActivity activity = this.activity;
        // Code 0 reads the referrer and then closes the connection. Codes 1 and 2 navigate without
        // a referrer; any other code does not navigate from here.
        if (responseCode == 0) {
            f.n_2 details;
            try {
                details = client.i();
            } catch (RemoteException e) {
                e.printStackTrace();
                details = null;
            }
            String referrer;
            if (details != null) {
                referrer = ((Bundle) details.b).getString("install_referrer");
            } else {
                referrer = null;
            }
            // A null or empty referrer keeps the activity's current value.
            if (referrer != null && referrer.length() != 0) {
                activity.referrer = referrer;
            }
            // Closes the connection to the referrer service
            c3.a_2 connection = (c3.a_2) client;
            connection.b = 3;
            // The binding is released only if present and then cleared, so a repeated close does
            // not unbind twice.
            if (connection.e != null) {
                l4.a_2.c0("Unbinding from service.");
                connection.c.unbindService(connection.e);
                connection.e = null;
            }
            connection.d = null;
            Log.d("MyApp", "InstallReferrerClient " + activity.referrer);
            SplashActivity.navigateNext(activity);
        } else if (responseCode == 1 || responseCode == 2) {
            SplashActivity.navigateNext(activity);
        }
    }

    /**
     * A disconnection is ignored.
     */
    @Override
    public final void b() {
    }
}
