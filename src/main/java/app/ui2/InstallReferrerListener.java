/*
 * Handles the install-referrer connection result for the splash screen. On success it reads the
 * referrer, keeps it as the activity's pending text if it is non-empty, ends the client connection
 * and starts the splash work. When the service is unavailable or the feature unsupported, it
 * starts the splash work with no referrer.
 */
package app.ui2;

import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.drarevio.user.view.SplashActivity;

public final class InstallReferrerListener implements InstallReferrerStateListener {

    public final InstallReferrerClient client;
    public final SplashActivity activity;

    public InstallReferrerListener(final InstallReferrerClient client, final SplashActivity activity) {
        this.client = client;
        this.activity = activity;
    }

    @Override
    public final void onInstallReferrerSetupFinished(final int responseCode) {
        final InstallReferrerClient client = this.client;
        Log.d("MyApp", "InstallReferrerClient " + responseCode);
        final SplashActivity activity = this.activity;
        // The codes follow InstallReferrerClient.InstallReferrerResponse: 0 OK, 1
        // SERVICE_UNAVAILABLE, 2 FEATURE_NOT_SUPPORTED. Any other code starts no splash work here.
        if (responseCode == 0) {
            ReferrerDetails details;
            try {
                // A RemoteException is printed and treated as having no details, so the flow still
                // ends the connection and starts the splash work.
                details = client.getInstallReferrer();
            } catch (RemoteException e) {
                e.printStackTrace();
                details = null;
            }
            String referrer;
            if (details != null) {
                referrer = details.getInstallReferrer();
            } else {
                referrer = null;
            }
            // A null or empty referrer leaves the pending text as it was.
            if (referrer != null && referrer.length() != 0) {
                activity.setPendingText(referrer);
            }
            // Closes the connection to the referrer service
            client.endConnection();
            Log.d("MyApp", "InstallReferrerClient " + activity.getPendingText());
            SplashActivity.launchSplashWork(activity);
        } else if (responseCode == 1 || responseCode == 2) {
            SplashActivity.launchSplashWork(activity);
        }
    }

    /**
     * A disconnect is ignored. The splash work is started only from the setup callback.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
