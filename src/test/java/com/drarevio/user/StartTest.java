package com.drarevio.user;

import static com.drarevio.user.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.drarevio.user.view.MainActivity;
import com.drarevio.user.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.auth.ui.LoginFragment;
import app.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsTheVersionThenOpensMainWithTheReferrer() {
        backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("VERSION : 2.4", ((TextView) splash.findViewById(R.id.version_name)).getText().toString());
        assertTrue(waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("utm_source"));
    }

    @Test
    public void aNewUserLandsOnLogin() {
        Activity main = launch(4);
        assertTrue(main instanceof MainActivity);
        assertTrue(shownFragment(main) instanceof LoginFragment);
    }

    @Test
    public void aSignedInUserLandsOnHome() {
        signIn(newMobile(), "Asha Rao");
        Activity main = launch(4);
        assertTrue(shownFragment(main) instanceof HomeFragment);
    }
}
