/*
 * Implements h5_2 by forwarding every call to the t1_2 client: each method packs its arguments
 * into a command object and passes it to client.b. Methods that return a value also create a new
 * k0_2 receiver, put it in the command, and then read it back with a numeric limit: 50 for d, 500
 * for a, e, h and o, 5000 for f and g, and 10000 for j. Missing results become defaults instead of
 * null: an empty list, an empty map, 25, or a random long. Beyond the client, the only state
 * touched is the client's counter f, which o advances.
 */
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.z0_2;

import f5.h5_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementServiceBridge implements h5_2 {
    /**
     * Set once in the constructor; every method posts its command through this client's b method.
     */
    public final t1_2 client;

    public MeasurementServiceBridge(t1_2 firebaseAnalytics) {
        client = firebaseAnalytics;
    }

    @Override
    public final String a() {
        // a and d both post g1_2 and differ only in its last argument, 1 here and 0 in d, and in
        // the limit passed to l.
        k0_2 receiver = new k0_2();
        client.b(new g1_2(client, receiver, 1));
        return receiver.l(500L);
    }

    @Override
    public final void b(String value) {
        client.b(new z0_2(client, value, 1));
    }

    @Override
    public final void c(String first, String second, Bundle bundle) {
        client.b(new a1_2(client, first, second, bundle));
    }

    @Override
    public final String d() {
        k0_2 receiver = new k0_2();
        client.b(new g1_2(client, receiver, 0));
        return receiver.l(50L);
    }

    @Override
    public final String e() {
        k0_2 receiver = new k0_2();
        // e, h and o all post f1_2, with 2, 0 and 1 as its last argument.
        client.b(new f1_2(client, receiver, 2));
        return receiver.l(500L);
    }

    @Override
    public final List f(String first, String second) {
        k0_2 receiver = new k0_2();
        client.b(new b1_2(client, first, second, receiver));
        // The value from receiver.d goes to k0_2.Y with List.class; a null outcome returns the
        // immutable empty list, so callers never get null.
        List list = (List) k0_2.Y(receiver.d(5000L), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final Map g(String first, String second, boolean flag) {
            k0_2 receiver = new k0_2();
            client.b(new h1_2(client, first, second, flag, receiver));
            var bundle = receiver.d(5000L);
            // A null or empty bundle returns the immutable empty map before any copying.
            if (bundle == null || bundle.isEmpty()) {
                return Collections.emptyMap();
            }
            // Only Double, Long and String values are passed on
            var map = new HashMap<>(bundle.size());
            for (var key : bundle.keySet()) {
                var obj = bundle.get(key);
                // For values 1.5, 3L, "x", true and the Integer 7, the map gets the first three;
                // true and 7 are dropped, since an Integer is not a Long.
                if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                    map.put(key, obj);
                }
            }
            return map;
    }

    @Override
    public final String h() {
        k0_2 receiver = new k0_2();
        client.b(new f1_2(client, receiver, 0));
        return receiver.l(500L);
    }

    @Override
    public final void i(String value) {
        client.b(new c1_2(client, value, 1));
    }

    @Override
    public final int j(String value) {
        k0_2 receiver = new k0_2();
        client.b(new i1_2(client, value, receiver));
        Integer result = (Integer) k0_2.Y(receiver.d(10000L), Integer.class);
        // When no Integer comes back, 25 is returned in its place.
        return result == null ? 25 : result.intValue();
    }

    @Override
    public final void k(Bundle bundle) {
        client.b(new z0_2(client, bundle, 0));
    }

    @Override
    public final void l(String first, String second, Bundle bundle) {
        // Unlike c, l posts k1_2 and adds a trailing true.
        client.b(new k1_2(client, first, second, bundle, true));
    }

    @Override
    public final long o() {
        k0_2 receiver = new k0_2();
        client.b(new f1_2(client, receiver, 1));
        Long result = (Long) k0_2.Y(receiver.d(500L), Long.class);
        if (result != null) {
            return result;
        }
        // No value from the service: fall back to a locally generated one
        long seed = System.nanoTime() ^ System.currentTimeMillis();
        return new Random(seed).nextLong() + ++client.f;
    }

}
