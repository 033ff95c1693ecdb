/*
 * Tests sign-in under Robolectric, from the mobile-number screen through the OTP screen to
 * registration and the home screen. The logIn helper enters a number and waits for the OTP screen,
 * and typeOtp fills the code one box at a time. The backend's otpFor gives the right code for a
 * number. Results are read from the package-named preferences, which hold the user_data JSON,
 * user_id and session_id.
 */
package com.drarevio.user;

import static com.drarevio.user.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarevio.user.utils.Pinview;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.auth.ui.LoginFragment;
import app.auth.ui.OtpVerifyFragment;
import app.auth.ui.RegisterFragment;
import app.home.HomeFragment;

/** Sign-in jobs A1-A5: mobile number, OTP screen (countdown, resend, back), verify, register. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @After
    public void settle() {
        AppTestSupport.settle();
    }

    @Test
    public void aNewNumberVerifiesItsOtpRegistersAndLandsOnHome() {
        String mobile = newMobile();
        Activity main = launch(4);
        Fragment otp = logIn(main, mobile);
        // The OTP screen repeats the number the code was sent to.
        assertTrue(((TextView) otp.requireView().findViewById(R.id.code_sent_to)).getText().toString().contains(mobile));

        typeOtp(otp, backend().otpFor(mobile));
        otp.requireView().findViewById(R.id.verify).performClick();
        assertTrue(waitFor(() -> shownFragment(main) instanceof RegisterFragment));

        Fragment register = shownFragment(main);
        TextView name = register.requireView().findViewById(R.id.name);
        name.setText("Meera Nair");
        register.requireView().findViewById(R.id.save).performClick();
        assertTrue(waitFor(() -> shownFragment(main) instanceof HomeFragment));
        // The registered name must appear somewhere in the home screen's views.
        assertTrue(waitFor(() -> texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Meera Nair"))));

        SharedPreferences prefs = prefs();
        // The "{}" default lets parsing succeed even when nothing is stored, so a missing user
        // fails on its fields instead.
        JsonObject user = JsonParser.parseString(prefs.getString("user_data", "{}")).getAsJsonObject();
        assertEquals("Meera Nair", user.get("fullname").getAsString());
        assertEquals(mobile, user.get("mobile").getAsString());
        // user_id matches the id inside the stored user_data JSON.
        assertEquals(user.get("id").getAsString(), prefs.getString("user_id", null));
        assertFalse(prefs.getString("session_id", "").isEmpty());
    }

    @Test
    public void aKnownNumberSignsStraightInToHome() {
        String mobile = newMobile();
        String uid = signIn(mobile, "Ravi Kumar");
        // Clearing the preferences signs the phone out while the backend keeps the user, so the
        // same number now skips registration.
        prefs().edit().clear().commit();
        Activity main = launch(4);
        Fragment otp = logIn(main, mobile);
        typeOtp(otp, backend().otpFor(mobile));
        otp.requireView().findViewById(R.id.verify).performClick();
        assertTrue(waitFor(() -> shownFragment(main) instanceof HomeFragment));
        assertEquals(uid, prefs().getString("user_id", null));
        assertTrue(prefs().getString("user_data", "").contains("Ravi Kumar"));
    }

    @Test
    public void theLoginButtonShowsOnlyForAValidMobileNumber() {
        Activity main = launch(4);
        View login = shownFragment(main).requireView();
        TextView mobile = login.findViewById(R.id.mobile);
        Button button = login.findViewById(R.id.loginButton);
        assertEquals(View.GONE, button.getVisibility());
        // Worked cases: "98765" is too short, "5876543210" has ten digits but starts with 5,
        // "9876543210" shows the button; dropping to nine digits hides the button and the check
        // mark again.
        mobile.setText("98765");
        assertEquals(View.GONE, button.getVisibility());
        mobile.setText("5876543210");
        assertEquals(View.GONE, button.getVisibility());
        mobile.setText("9876543210");
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.check).getVisibility());
        assertTrue(button.isEnabled());
        assertEquals("Next", button.getText().toString());
        mobile.setText("987654321");
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.check).getVisibility());
    }

    @Test
    public void resendWaitsForTheCountdownThenSendsANewCodeAndBackReturnsToLogin() {
        String mobile = newMobile();
        Activity main = launch(4);
        Fragment otp = logIn(main, mobile);
        TextView resend = otp.requireView().findViewById(R.id.resend);
        assertFalse(resend.isEnabled());
        // The resend link starts disabled with a 30-second countdown; idling 31000 ms takes it
        // past zero.
        assertEquals("Resend Code in 30 seconds", resend.getText().toString());

        idle(31000);
        assertTrue(resend.isEnabled());
        assertEquals("Didn't receive code? Resend Code", resend.getText().toString());
        resend.performClick();
        // Resending shows a toast naming the number, disables the link again and restarts the
        // countdown.
        assertTrue(waitFor(() -> ("OTP sent to " + mobile).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(resend.isEnabled());
        idle(1000);
        assertTrue(resend.getText().toString().startsWith("Resend Code in "));

        // Back returns to a visible login screen.
        otp.requireView().findViewById(R.id.back).performClick();
        idle(500);
        assertTrue(shownFragment(main) instanceof LoginFragment);
        assertTrue(shownFragment(main).isVisible());
    }

    @Test
    public void aWrongOtpShowsItsError() {
        String mobile = newMobile();
        Activity main = launch(4);
        Fragment otp = logIn(main, mobile);
        String right = backend().otpFor(mobile);
        // The wrong code is always different from the right one: "000000", or "111111" when the
        // right code is "000000".
        typeOtp(otp, right.equals("000000") ? "111111" : "000000");
        otp.requireView().findViewById(R.id.verify).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.msg) != null));
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("Invalid OTP", ((TextView) error.findViewById(R.id.msg)).getText().toString());
        assertTrue(shownFragment(main) instanceof OtpVerifyFragment);
        // A failed verify stores no user id.
        assertNull(prefs().getString("user_id", null));
    }

    @Test
    public void anEmptyNameIsFlaggedOnRegister() {
        String mobile = newMobile();
        Activity main = launch(4);
        Fragment otp = logIn(main, mobile);
        typeOtp(otp, backend().otpFor(mobile));
        otp.requireView().findViewById(R.id.verify).performClick();
        assertTrue(waitFor(() -> shownFragment(main) instanceof RegisterFragment));
        View register = shownFragment(main).requireView();
        register.findViewById(R.id.save).performClick();
        idle(500);
        // An empty name swaps the field's background to the error drawable and keeps the register
        // screen.
        assertEquals(R.drawable.edt_error,
                shadowOf(register.findViewById(R.id.name).getBackground()).getCreatedFromResId());
        assertTrue(shownFragment(main) instanceof RegisterFragment);
    }

    /** Types the mobile number on the login screen, taps Next and waits for the OTP screen. */
    private static Fragment logIn(Activity main, String mobile) {
        assertTrue(shownFragment(main) instanceof LoginFragment);
        View login = shownFragment(main).requireView();
        ((TextView) login.findViewById(R.id.mobile)).setText(mobile);
        login.findViewById(R.id.loginButton).performClick();
        assertTrue(waitFor(() -> shownFragment(main) instanceof OtpVerifyFragment));
        idle(100);
        return shownFragment(main);
    }

    /** Types the code digit by digit into the Pinview's boxes. */
    private static void typeOtp(Fragment otp, String code) {
        Pinview pin = otp.requireView().findViewById(R.id.pinView);
        // Each digit goes into its own box with 50 ms of idling between them; the code must not be
        // longer than the number of boxes.
        for (int i = 0; i < code.length(); i++) {
            pin.editTextList.get(i).setText(code.substring(i, i + 1));
            idle(50);
        }
        // getValue must read back the typed digits in order.
        assertEquals(code, pin.getValue());
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences(app().getPackageName(), Context.MODE_PRIVATE);
    }
}
