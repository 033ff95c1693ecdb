package app.ui2;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.drarevio.user.view.MainActivity;

import java.util.List;

/**
 * Updates the location
 * when a new location is received from the fused location provider.
 */
public final class LocationUpdateCallback extends a5.c_2 {

    public final t9.m_2<Location> location;
    public final MainActivity activity;

    public LocationUpdateCallback(final t9.m_2<Location> location, final MainActivity activity) {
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
    public final void a(final LocationResult locationResult) {
        List locations = locationResult.a;
        int size = locations.size();
        Location last;
        // An empty batch stores null in the shared holder and skips the view model update, so the
        // last reported position stays there.
        if (size == 0) {
            last = null;
        } else {
            last = (Location) locations.get(size - 1);
        }
        t9.m_2<Location> ref = this.location;
        // The holder comes from the constructor, so whoever created this callback sees the newest
        // location.
        ref.a = last;
        if (ref.a != null) {
            activity.getViewModel().updateLocation(ref.a.getLatitude(), ref.a.getLongitude());
        }
    }
}
