package app.ui2;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.drarevio.user.view.MainActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.ui.MessageUtils;

import java.lang.ref.WeakReference;
import java.util.List;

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
            a5.a_2 client = activity.fusedLocationClient;
            // fusedLocationClient must be set before permissions are checked. Otherwise this ends
            // in throw null, which raises NullPointerException.
            if (client == null) {
                t9.g_2.k("fusedLocationClient");
                throw null;
            }
            // Requests the last known location and ties the listener to the activity's lifecycle
            c4.d_2 api = (w4.d_2) client;
            d4.r_2.a_2 request = new d4.r_2.a_2<>();
            request.a = w4.x_2.b;
            request.d = 2414;
            j5.v_2 task = api.b(0, request.a());
            LastLocationListener listener = new LastLocationListener(activity);
            j5.o_2 completionListener = new j5.o_2(j5.j_2.a, listener);
            task.b.a(completionListener);
            d4.h_2 lifecycleFragment = LifecycleCallback.c(new d4.g_2(activity));
            // One stop callback is kept per lifecycle fragment. It is reused if already registered
            // under this tag and created otherwise.
            j5.u_2 stopCallback = (j5.u_2) lifecycleFragment.b(j5.u_2.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new j5.u_2(lifecycleFragment);
            }
            synchronized (stopCallback.b) {
                // A weak reference, so the callback list does not keep the listener, and through
                // it the activity, reachable.
                stopCallback.b.add(new WeakReference(completionListener));
            }
            task.t();
        } else {
            MessageUtils.show(activity, "Please allowed location permission");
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
