/*
 * Robolectric tests of the app's start-up and main screen. They cover the splash hand-off to
 * MainActivity, login for a signed-out phone, switching screens from the bottom menu, back and
 * exit handling, the update dialog, the unread badge, a refused session and the error screen after
 * a server failure. Each test sets up what it needs through the statically imported AppTestSupport
 * helpers before launching: a signed-in customer, catalogue changes on the back end, or raw shared
 * preferences. It then drives the UI and checks fragments, dialogs, toasts and started intents.
 * menuRow and findRecycler locate rows of the bottom menu's RecyclerView for the tests that click
 * them.
 */
package com.drarevio.user;

import static com.drarevio.user.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevio.user.view.ErrorActivity;
import com.drarevio.user.view.MainActivity;
import com.drarevio.user.view.SplashActivity;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.auth.ui.LoginFragment;
import app.home.HomeFragment;
import app.home.MessageFragment;
import app.home.SearchFragment;
import app.order.OrderFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * JUnit calls this after every test, passed or failed, so AppTestSupport.settle() runs even
     * when an assertion throws.
     */
    @After
    public void settle() {
        AppTestSupport.settle();
    }

    @Test
    public void splashShowsTheVersionThenOpensMainWithTheReferrer() {
        // SplashActivity is built directly here rather than through launch(), so the back end is
        // fetched first for the splash's requests.
        backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("VERSION : 2.4", ((TextView) splash.findViewById(R.id.version_name)).getText().toString());
        // The splash starts MainActivity only after a delay, so the test polls.
        // peekNextStartedActivity leaves the intent queued for the getNextStartedActivity call
        // below.
        assertTrue(waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only the extra's presence is checked, not its value.
        assertTrue(next.hasExtra("utm_source"));
    }

    @Test
    public void aNewUserLandsOnLogin() {
        // No signIn call, so no session is stored and MainActivity must show the login fragment.
        Activity main = launch(3);
        assertTrue(main instanceof MainActivity);
        assertTrue(shownFragment(main) instanceof LoginFragment);
    }

    @Test
    public void theBottomMenuSwitchesTheMainScreens() {
        // A fresh mobile number signs in as a new customer, so Home is the first screen.
        signIn(newMobile(), "Asha Rao");
        Activity main = launch(3);
        assertTrue(shownFragment(main) instanceof HomeFragment);
        // one column a menu entry, and every label reads on the bar
        RecyclerView menu = findRecycler(main.findViewById(R.id.bottomView));
        // The span count equals the item count, so every entry gets one column and all of them sit
        // in a single row.
        assertEquals(menu.getAdapter().getItemCount(), ((GridLayoutManager) menu.getLayoutManager()).getSpanCount());
        Drawable bar = main.findViewById(R.id.bottomView).getBackground();
        // The bar's background can be a Material shape or a plain colour, and either branch yields
        // its fill colour. Any other drawable fails the test with a ClassCastException.
        int barColor = bar instanceof MaterialShapeDrawable
                ? ((MaterialShapeDrawable) bar).getFillColor().getDefaultColor() : ((ColorDrawable) bar).getColor();
        // 4.5:1 is the WCAG AA minimum contrast for normal text, checked for the labels of rows 0
        // to 3.
        for (int i = 0; i < 4; i++) {
            int label = ((TextView) menuRow(main, i).findViewById(R.id.name)).getCurrentTextColor();
            assertTrue(ColorUtils.calculateContrast(label, barColor) >= 4.5);
        }
        // Rows 1, 2 and 3 open Message, Search and Order, and row 0 returns Home. idle(200) lets
        // each fragment transaction run before the check.
        menuRow(main, 1).performClick();
        idle(200);
        assertTrue(shownFragment(main) instanceof MessageFragment);
        menuRow(main, 2).performClick();
        idle(200);
        assertTrue(shownFragment(main) instanceof SearchFragment);
        menuRow(main, 3).performClick();
        idle(200);
        assertTrue(shownFragment(main) instanceof OrderFragment);
        menuRow(main, 0).performClick();
        idle(200);
        assertTrue(shownFragment(main) instanceof HomeFragment);
    }

    @Test
    public void backAtHomeAsksBeforeExitingAndBackElsewhereGoesHome() {
        signIn(newMobile(), "Asha Rao");
        Activity main = launch(3);
        menuRow(main, 2).performClick();
        idle(200);
        // Back on any screen but Home returns to Home rather than leaving the app.
        main.onBackPressed();
        idle(200);
        assertTrue(shownFragment(main) instanceof HomeFragment);
        // A second back press, now at Home, opens the exit confirmation instead of finishing at
        // once.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", ((TextView) exit.findViewById(R.id.msg)).getText().toString());
        exit.findViewById(R.id.yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void anOutdatedAppShowsTheUpdateDialogWithTheStoreLink() {
        // The update check answers the catalogue's app_version, and 19 makes it newer than the
        // app.
        backend().catalog.addProperty("app_version", 19);
        try {
            Activity main = launch(3);
            // Other dialogs can appear first, so the wait holds until the latest dialog is the one
            // with an update button.
            assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.update) != null));
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("Update Customer App", ((TextView) update.findViewById(R.id.title)).getText().toString());
            update.findViewById(R.id.update).performClick();
            Intent store = shadowOf(main).getNextStartedActivity();
            assertEquals("market://details?id=com.drarevio.user", store.getDataString());
        } finally {
            // Restores 18, the value the other tests run with, even when an assertion above fails;
            // otherwise later launches would open the update dialog.
            backend().catalog.addProperty("app_version", 18);
        }
    }

    @Test
    public void theUnreadBadgeFollowsTheCountBroadcast() {
        signIn(newMobile(), "Asha Rao");
        Activity main = launch(3);
        menuRow(main, 1).performClick();
        idle(200);
        // The count arrives as a local broadcast with action NOTI_COUNT. The badge on row 1 shows
        // it, and the same number is also stored in the app's preferences under the same key.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("NOTI_COUNT").putExtra("count", 3));
        idle(200);
        TextView badge = menuRow(main, 1).findViewById(R.id.count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        assertEquals(3, main.getSharedPreferences(main.getPackageName(), Context.MODE_PRIVATE).getInt("NOTI_COUNT", 0));
    }

    @Test
    public void aSessionTheServerRefusesSignsOutToSplash() {
        // A session for user id 404, which the back end has no customer for, written with commit()
        // so it is on disk before launch. The back end's user routes answer HTTP 401 for an
        // unknown uid.
        app().getSharedPreferences(app().getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("user_id", "404").putString("session_id", "gone")
                .putString("user_data", "{\"id\":\"404\",\"fullname\":\"Gone\",\"mobile\":\"9000000404\"}").commit();
        // The phone follows the app: Home's first request is refused, the app goes back to Splash with the
        // session cleared, and Splash opens the login screen.
        Activity main = launch(6);
        // Signing out removed user_id from the preferences.
        assertNull(app().getSharedPreferences(app().getPackageName(), Context.MODE_PRIVATE).getString("user_id", null));
        assertTrue(shownFragment(main) instanceof LoginFragment);
        // told in words, not by the exception's name
        assertEquals(app().getString(R.string.request_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorOpensTheErrorScreenWhoseButtonReturnsToMain() {
        signIn(newMobile(), "Asha Rao");
        Activity main = launch(3);
        // the stand-in fails (HTTP 500) on the services search while its catalogue has no products
        JsonElement products = backend().catalog.remove("products");
        try {
            // Search's first request is allproductservice. With "products" gone,
            // list(cat("products")) throws a NullPointerException, and handle() turns it into HTTP
            // 500.
            menuRow(main, 2).performClick();
            // Both the ErrorActivity intent and the toast must be present before the test goes on.
            assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null && ShadowToast.shownToastCount() > 0));
        } finally {
            // Runs before the assertions below, so a failing check still leaves the catalogue
            // whole for later tests.
            backend().catalog.add("products", products);
        }
        // told in words, not by the exception's name
        assertEquals(app().getString(R.string.request_error), ShadowToast.getTextOfLatestToast());
        Intent error = shadowOf(main).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        // The captured intent is started by hand to check the error screen's own button.
        Activity screen = start(error);
        screen.findViewById(R.id.button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * getChildAt counts laid-out children, not adapter positions. The two agree here because every
     * entry sits in the one row.
     */
    private static View menuRow(Activity main, int position) {
        RecyclerView menu = findRecycler(main.findViewById(R.id.bottomView));
        return menu.getChildAt(position);
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null when the tree
     * has none; menuRow would then throw.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
