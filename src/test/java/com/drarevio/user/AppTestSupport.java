package com.drarevio.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * What the tests share: one back-end stand-in on 127.0.0.1 for the whole run (the app's API client reads its
 * base URL once), the phone's part of starting the app (launcher intent, clock, next activity), and look-ups on
 * what is shown.
 */
public final class AppTestSupport {

    private static BackendServer backend;
    private static int nextMobile;

    private AppTestSupport() {
    }

    /** The running back-end stand-in; the app's API client points at it. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = new BackendServer().start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", backend.baseUrl());
        }
        return backend;
    }

    /** A mobile number no test has used yet. */
    public static synchronized String newMobile() {
        nextMobile++;
        return String.valueOf(9000000000L + (System.nanoTime() % 100000) * 1000 + nextMobile % 1000);
    }

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Registers a customer with the stand-in through its own endpoints and stores the session as sign-in does. */
    public static String signIn(String mobile, String name) {
        BackendServer server = backend();
        JsonObject body = new JsonObject();
        body.addProperty("username", mobile);
        server.call("partnerportal/customerlogin/verifycustomeruser", body);
        body.addProperty("otp", server.otpFor(mobile));
        server.call("partnerportal/customerlogin/verifycustomerOTP", body);
        body.addProperty("name", name);
        JsonObject data = server.call("partnerportal/customerlogin/registercustomer", body).getAsJsonObject("data");
        String uid = data.get("userid").getAsString();
        JsonObject profileBody = new JsonObject();
        profileBody.addProperty("uid", uid);
        JsonObject profile = server.call("partnerportal/customeruser/userprofile", profileBody).getAsJsonObject("data");
        app().getSharedPreferences(app().getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("user_id", uid)
                .putString("session_id", data.get("session_id").getAsString())
                .putString("user_data", profile.toString())
                .commit();
        return uid;
    }

    /** What a phone has before any activity runs: a device id and the manifest's content providers. */
    public static void phone() {
        backend();
        if (Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID) != null) {
            return;
        }
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        try {
            // A new phone: no receiver of an earlier test's activities stays registered.
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            ProviderInfo[] providers = app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                        .create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app as a phone does: the launcher activity, then each activity it starts, for the given time. */
    public static Activity launch(int seconds) {
        phone();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity top = start(intent);
        Activity shown = top;
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            idle(100);
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                top = start(next);
                if (top.getClass().getName().startsWith(app().getPackageName())) {
                    shown = top;
                }
            }
        }
        return shown;
    }

    public static Activity start(Intent intent) {
        phone();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run for the given milliseconds of its clock, waiting for background work too. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + 3000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        do {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (!shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end);
    }

    /** After a test: the app's requests still under way are answered and handled, so that none lands in the next test. */
    public static void settle() {
        waitFor(() -> backend().quiet());
        idle(100);
    }

    /** Waits (up to a few seconds of real time) until the condition holds, running the main looper meanwhile. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            idle(100);
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return condition.getAsBoolean();
    }

    /** The fragment shown in the app's main container. */
    public static Fragment shownFragment(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /** Every text shown on screen, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first shown view with this text, or null. */
    public static View find(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the first shown view with this text (its first clickable ancestor); false when there is none. */
    public static boolean tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    /** The newest shown dialog that holds a view with this id, or null. */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }
}
