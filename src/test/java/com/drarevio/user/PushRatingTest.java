/*
 * Drives the main screen under Robolectric to check three things: the screen a tapped push opens,
 * the rating dialog a rating push brings up, and how the last known location is saved or a refused
 * location permission is handled. Each push is built as JSON and handed to the push service's
 * openNotification. The activity that starts is then resolved to a class and used as the launch
 * intent or as a new intent for an open screen. Each test signs in first. The location tests swap
 * the activity's location client for a proxy between create() and start(), so that order of calls
 * matters.
 */
package com.drarevio.user;

import static com.drarevio.user.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.drarevio.user.model.HomeItem;
import com.drarevio.user.view.MainActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.inapp.InAppManager;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

import java.util.List;

import app.bbps.BillingInfoFragment;
import app.home.ProductInfoFragment;
import app.home.SrmInfoFragment;
import app.home.TicketDetailFragment;
import app.order.ManageOrderFragment;

@RunWith(RobolectricTestRunner.class)
public class PushRatingTest {

    @After
    public void settle() {
        AppTestSupport.settle();
    }

    /** The phone's own id, which the app reads at start (as launch() sets it). */
    @Before
    public void phone() {
        backend();
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
    }

    @Test
    public void aTappedPushOpensTheScreenItNamesOnStartAndWhileOpen() {
        signIn(newMobile(), "Asha Rao");
        // setup() runs the whole lifecycle, so the first push is handled at start-up; later pushes
        // go through newIntent to the same open activity.
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class, tapPush(push("TICKET", "7", null))).setup();
        MainActivity main = opened.get();
        // The fragment switch is waited for, not asserted once, because it may follow queued work.
        assertTrue(waitFor(() -> shownFragment(main) instanceof TicketDetailFragment));
        assertEquals("7", shownFragment(main).requireArguments().getString("ticket_id"));

        opened.newIntent(tapPush(push("PRODUCT", "4", null)));
        assertTrue(waitFor(() -> shownFragment(main) instanceof ProductInfoFragment));
        // Unlike TICKET, which passes a plain ticket_id string, a PRODUCT push reaches its screen
        // as a serialized HomeItem under "data", carrying the push id and the type "product".
        HomeItem product = (HomeItem) shownFragment(main).requireArguments().getSerializable("data");
        assertEquals("4", product.getId());
        assertEquals("product", product.getType());

        opened.newIntent(tapPush(push("SRM", "1", null)));
        assertTrue(waitFor(() -> shownFragment(main) instanceof SrmInfoFragment));

        // BBPS is the only event here that fills the invoice field; its id arrives as "txnid".
        opened.newIntent(tapPush(push("BBPS", "TX900", "INV-900")));
        assertTrue(waitFor(() -> shownFragment(main) instanceof BillingInfoFragment));
        assertEquals("TX900", shownFragment(main).requireArguments().getString("txnid"));
        assertEquals("INV-900", shownFragment(main).requireArguments().getString("invoice"));

        opened.newIntent(tapPush(push("ORDER", "55", null)));
        assertTrue(waitFor(() -> shownFragment(main) instanceof ManageOrderFragment));
        assertEquals("55", shownFragment(main).requireArguments().getString("orderId"));
    }

    @Test
    public void aPushWithoutAnIdOrWithAnUnknownEventOpensNothing() {
        signIn(newMobile(), "Asha Rao");
        // The TICKET push with an empty id and the unknown WALLET event are both expected to open
        // nothing, so the single back-stack entry counted at the end is meant to be the SRM
        // screen's.
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class, tapPush(push("TICKET", "", null))).setup();
        MainActivity main = opened.get();
        opened.newIntent(tapPush(push("WALLET", "3", null)));
        opened.newIntent(tapPush(push("SRM", "1", null)));
        assertTrue(waitFor(() -> shownFragment(main) instanceof SrmInfoFragment));
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void belowFiveStarsTheRatingNeedsARemarkThenItIsSentAndThanked() {
        String uid = signIn(newMobile(), "Asha Rao");
        ratingPush();
        // The rating dialog is found by its RatingBar id; the remark field starts hidden and shows
        // once the rating drops to three stars.
        Dialog rating = dialogWith(R.id.rating);
        EditText remark = rating.findViewById(R.id.message);
        assertEquals(View.GONE, remark.getVisibility());
        ((RatingBar) rating.findViewById(R.id.rating)).setRating(3f);
        assertEquals(View.VISIBLE, remark.getVisibility());
        rating.findViewById(R.id.submit).performClick();
        // With three stars and an empty remark, submit keeps the dialog open and, after 300 ms
        // idle, no rating for this uid is recorded; filtering by uid keeps other users' records
        // out of the check.
        idle(300);
        assertTrue(rating.isShowing());
        assertTrue(backend().recorded("rating").stream().noneMatch(r -> uid.equals(r.get("uid").getAsString())));

        remark.setText("Delivery of documents was slow");
        rating.findViewById(R.id.submit).performClick();
        assertFalse(rating.isShowing());
        Dialog thanks = dialogWith(R.id.ok);
        assertTrue(((TextView) thanks.findViewById(R.id.msg)).getText().toString().startsWith("Thank you for providing your valuable feedback."));
        // The rating reaches the backend as the float's text, so three stars is recorded as "3.0"
        // next to the typed remark.
        assertTrue(waitFor(() -> backend().recorded("rating").stream().anyMatch(r -> uid.equals(r.get("uid").getAsString())
                && "3.0".equals(r.get("rating").getAsString()) && "Delivery of documents was slow".equals(r.get("remark").getAsString()))));
        thanks.findViewById(R.id.ok).performClick();
        assertFalse(thanks.isShowing());
    }

    @Test
    public void fiveStarsSendsTheRatingAndOpensTheStore() {
        String uid = signIn(newMobile(), "Asha Rao");
        MainActivity main = ratingPush();
        Dialog rating = dialogWith(R.id.rating);
        // Submitting without touching the bar sends the default rating, recorded as "5.0", and
        // opens the store page instead of asking for a remark.
        rating.findViewById(R.id.submit).performClick();
        assertFalse(rating.isShowing());
        // The store intent is the market details URI for the app's package id.
        assertEquals("market://details?id=com.drarevio.user", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(waitFor(() -> backend().recorded("rating").stream().anyMatch(r -> uid.equals(r.get("uid").getAsString())
                && "5.0".equals(r.get("rating").getAsString()))));
    }

    @Test
    public void notNowClosesTheRatingDialog() {
        String uid = signIn(newMobile(), "Asha Rao");
        ratingPush();
        Dialog rating = dialogWith(R.id.rating);
        rating.findViewById(R.id.cancel).performClick();
        assertFalse(rating.isShowing());
        // Not Now posts an in-app event, and the most recently posted one is checked; the 300 ms
        // idle then leaves time for any rating call, and none may appear.
        List<String> events = InAppManager.getInstance().getPostedEvents();
        assertEquals("Rating Not Now", events.get(events.size() - 1));
        idle(300);
        assertTrue(backend().recorded("rating").stream().noneMatch(r -> uid.equals(r.get("uid").getAsString())));
    }

    @Test
    public void theLocationIsSavedOnceThePermissionIsGranted() {
        signIn(newMobile(), "Asha Rao");
        // Both location permissions are granted before opening, so no permission screen is
        // expected.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location("fused");
        here.setLatitude(12.9716);
        here.setLongitude(77.5946);
        MainActivity main = openWithLocation(here);
        SharedPreferences prefs = app().getSharedPreferences(app().getPackageName(), Context.MODE_PRIVATE);
        // The coordinates are kept as strings in the package-named preferences, e.g. latitude
        // 12.9716 is stored as "12.9716".
        assertTrue(waitFor(() -> "12.9716".equals(prefs.getString("latitude", null))));
        assertEquals("77.5946", prefs.getString("longitude", null));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aDeniedLocationPermissionShowsItsMessageAndTheAppSettings() {
        signIn(newMobile(), "Asha Rao");
        // No permission and no last location: the next started activity is Dexter's permission
        // screen, which start() then brings up.
        openWithLocation(null);
        Activity dexter = start(shadowOf(app()).getNextStartedActivity());
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Every requested permission is answered denied, with one result per requested entry.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idle(200);
        // Denial shows a toast and then opens this app's details page in system settings, and no
        // latitude is saved.
        assertEquals("Please allowed location permission", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());
        SharedPreferences prefs = app().getSharedPreferences(app().getPackageName(), Context.MODE_PRIVATE);
        assertNull(prefs.getString("latitude", null));
    }

    // ---- helpers -----------------------------------------------------------------------------------

    static String push(String event, String id, String invoice) {
        // Builds a payload of the form {"userdata":{"event":…,"id":…,"invoice":…}}.
        JsonObject data = new JsonObject();
        data.addProperty("event", event);
        data.addProperty("id", id);
        data.addProperty("invoice", invoice);
        JsonObject push = new JsonObject();
        push.add("userdata", data);
        return push.toString();
    }

    /** The user taps a push: the push service opens the activity its action resolves to. */
    static Intent tapPush(String payload) {
        // openNotification starts an activity on the shadow application, and the next line takes
        // that intent.
        Pushwoosh.getInstance().openNotification(app(), payload);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // The intent is resolved against the package manager and made explicit with the resolved
        // class, so it can serve as a launch or new intent.
        String target = app().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
        return intent.setClassName(app(), target);
    }

    static MainActivity ratingPush() {
        // This payload puts "event" at the top level rather than under "userdata".
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapPush("{\"event\":\"rating\"}")).setup().get();
        assertTrue(waitFor(() -> dialogWith(R.id.rating) != null));
        return main;
    }

    /**
     * Opens the main screen with location on, on a phone whose location service (Play services, which
     * can't run here) knows the given last location. Without the permission, Dexter's screen is then the
     * next one started, to ask for it.
     */
    static MainActivity openWithLocation(Location last) {
        // Dexter keeps a static instance across tests; it is cleared so each opening starts from a
        // fresh one.
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null);
        // The GPS provider is switched on so location counts as enabled.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Earlier started activities are dropped, so the next one read belongs to this opening.
        shadowOf(app()).clearNextStartedActivities();
        // Only create() runs here, so the location client can be replaced before start() uses it.
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).create();
        // The proxy answers only getLastLocation, with a completed task holding the given
        // location, which may be null; any other call throws UnsupportedOperationException naming
        // the method.
        opened.get().preferenceStore = (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getLastLocation")) {
                        return Tasks.forResult(last);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        // The rest of the lifecycle runs, then 200 ms of idling lets queued location work finish.
        opened.start().postCreate(null).resume().visible();
        idle(200);
        return opened.get();
    }

}
