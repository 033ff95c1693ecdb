package app.ui2;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.drarevio.user.view.MainActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.ui.AppSettings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dexter callback. When every permission is granted it fetches the last known location; if any one
 * is denied it shows a message instead.
 */
public final class LocationPermissionListener implements MultiplePermissionsListener {

    public final MainActivity activity;

    public LocationPermissionListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionsChecked(final MultiplePermissionsReport report) {
        MainActivity activity = this.activity;
        if (report.areAllPermissionsGranted()) {
            FusedLocationProviderClient client = activity.preferenceStore;
            // The location client must be set before permissions are checked. Otherwise this
            // throws UninitializedPropertyAccessException.
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                throw null;
            }
            // Requests the last known location. The listener is tied to the activity's lifecycle,
            // so it is dropped when the activity stops.
            client.getLastLocation().addOnCompleteListener(activity, new LocationRequestListener(activity));
        } else {
            AppSettings.openAppSettings(activity, "Please allowed location permission");
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(final List<PermissionRequest> requests, final PermissionToken token) {
        // Continues the request without showing a rationale. A null token is ignored.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }
}
