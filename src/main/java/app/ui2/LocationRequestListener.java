package app.ui2;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.WorkSource;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.location.LocationRequest;
import com.drarevio.user.view.MainActivity;

import d4.m1_2;
import d4.n1_2;
import d4.p1_2;
import d4.q1_2;
import d4.y1_2;

import j5.Task;

import kotlin.jvm.internal.Ref;

import store.SessionStore;

/**
 * Serves MainActivity twice: an activity result repeats the location lookup, and a finished
 * last-location task either sets coordinates or registers for updates.
 */
public final class LocationRequestListener implements ActivityResultCallback<ActivityResult>, j5.d_2 {
    public final MainActivity activity;

    @Override
    public final void onActivityResult(ActivityResult result) {
        this.activity.getLatestVersionLocation();
    }

    public LocationRequestListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity activity = this.activity;
        // The location slot is shared with the callback created below.
        Ref.ObjectRef location = new Ref.ObjectRef<>();
        if ((location.element = task.j()) == null) {
            // No last known location: register for location updates instead
            LocationRequest request = new LocationRequest(102, 3600000L, 600000L, 0L, Long.MAX_VALUE, Long.MAX_VALUE,
                    Integer.MAX_VALUE, 0.0F, true, 3600000L, 0, 0, null, false, new WorkSource(), null);
            long fastestInterval = request.c;
            long interval = request.b;
            if (fastestInterval == interval / 6L) {
                request.c = 16L;
            }
            if (request.i == interval) {
                request.i = 100L;
            }
            request.b = 100L;
            request.c = 0L;
            request.a = 102;
            request.d = 100L;
            request.f = 1;
            w4.d_2 client = new w4.d_2(activity);
            activity.fusedLocationClient = client;
            LocationResultCallback callback = new LocationResultCallback(location, activity);
            Looper looper = Looper.myLooper();
            // Looper.myLooper() is null on a thread without a looper, and the update callback
            // needs one for delivery.
            if (looper == null) {
                looper = Looper.myLooper();
                e4.n_2.j(looper, "invalid null looper");
            }
            String simpleName = a5.c_2.class.getSimpleName();
            d4.i_2 holder = new d4.i_2<>(looper, callback, simpleName);
            w4.c_2 unregisterCall = new w4.c_2(client, holder);
            SessionStore registerCall = new SessionStore(3, unregisterCall, request);
            d4.n_2 registration = new d4.n_2<>();
            registration.a = registerCall;
            registration.b = unregisterCall;
            registration.c = holder;
            registration.d = 2436;
            d4.i_2.a_2 listenerKey = holder.c;
            e4.n_2.j(listenerKey, "Key must not be null");
            d4.i_2 registeredHolder = registration.c;
            int methodKey = registration.d;
            p1_2 registerMethod = new p1_2(registration, registeredHolder, methodKey);
            q1_2 unregisterMethod = new q1_2(registration, listenerKey);
            e4.n_2.j(registeredHolder.c, "Listener has already been released.");
            d4.e_2 apiManager = client.i;
            j5.i_2 completionSource = new j5.i_2<>();
            apiManager.f(completionSource, methodKey, client);
            y1_2 registrationCall = new y1_2(new n1_2(registerMethod, unregisterMethod), completionSource);
            Handler handler = apiManager.n;
            // Registration is posted to the API manager's handler rather than run on this thread.
            handler.sendMessage(handler.obtainMessage(8, new m1_2(registrationCall, apiManager.i.get(), client)));
        } else {
            // A known last location goes straight to the view model, with no update registration.
            activity.getViewModel().setLocation(((Location) location.element).getLatitude(), ((Location) location.element).getLongitude());
        }
    }
}
