/*
 * Gets the device location for MainActivity and passes latitude and longitude to its model. A
 * known last location is used directly; otherwise one balanced-power update is requested and
 * handed to LocationUpdateCallback. Returning from an activity result (such as a settings screen)
 * restarts the lookup.
 */
package app.ui2;

import android.location.Location;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarevio.user.view.MainActivity;

import kotlin.jvm.internal.Ref;

public final class LocationRequestListener implements ActivityResultCallback<ActivityResult>, OnCompleteListener<Location> {
    public final MainActivity activity;

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The result code is ignored; the location lookup runs again either way.
        this.activity.getLatestVersionLocation();
    }

    public LocationRequestListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task<Location> task) {
        MainActivity activity = this.activity;
        // A shared holder, so LocationUpdateCallback can fill in the location the update delivers.
        Ref.ObjectRef<Location> location = new Ref.ObjectRef<>();
        // A failed task is treated the same as a missing location.
        if ((location.element = task.isSuccessful() ? task.getResult() : null) == null) {
            // No last known location: register for location updates instead. Balanced power
            // accuracy, every 100 ms with no minimum gap, delivered within 100 ms, one update only.
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 100L)
                    .setMinUpdateIntervalMillis(0L)
                    .setMaxUpdateDelayMillis(100L)
                    .setMaxUpdates(1)
                    .build();
            // The client is stored in the activity field so the callback can use it later.
            activity.preferenceStore = LocationServices.getFusedLocationProviderClient(activity);
            LocationUpdateCallback callback = new LocationUpdateCallback(location, activity);
            // Updates are delivered on this thread's looper (the main thread, where this listener
            // runs).
            activity.preferenceStore.requestLocationUpdates(request, callback, Looper.myLooper());
        } else {
            // The known location reaches the model directly, without requesting updates.
            activity.getModel().updateLocation(location.element.getLatitude(), location.element.getLongitude());
        }
    }
}
