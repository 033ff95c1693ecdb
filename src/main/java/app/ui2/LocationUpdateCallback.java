package app.ui2;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.drarevio.user.view.MainActivity;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Updates the location
 * when a new location is received from the fused location provider.
 */
public final class LocationUpdateCallback extends LocationCallback {

    public final Ref.ObjectRef<Location> location;
    public final MainActivity activity;

    public LocationUpdateCallback(final Ref.ObjectRef<Location> location, final MainActivity activity) {
        super();
        this.location = location;
        this.activity = activity;
    }

    /**
     * This method will be called
     * when the device location has changed.
     *
     * @param locationResult the received locations; the newest one is used.
     */
    @Override
    public final void onLocationResult(final LocationResult locationResult) {
        List locations = locationResult.getLocations();
        int size = locations.size();
        Location last;
        // An empty batch stores null in the shared holder and skips the view model update, so the
        // last reported position stays there.
        if (size == 0) {
            last = null;
        } else {
            last = (Location) locations.get(size - 1);
        }
        Ref.ObjectRef<Location> ref = this.location;
        // The holder comes from the constructor, so whoever created this callback sees the newest
        // location.
        ref.element = last;
        if (ref.element != null) {
            activity.getModel().updateLocation(ref.element.getLatitude(), ref.element.getLongitude());
        }
    }
}
