/*
 * Robolectric tests drive the profile screen inside MainActivity and the screens its rows open,
 * checking both what the views show and what the test backend stores. Each test signs in a fresh
 * mobile number and reaches the profile through profile(). It then clicks views and waits with
 * waitFor for asynchronous results, reading server state through profileOf and backend().recorded.
 * The shared helpers come from the static imports of AppTestSupport and HomeTest, and settle runs
 * after every test. back returns to the profile and hands back its newly built view, so each
 * chained row click starts from a live profile.
 */
package com.drarevio.user;

import static com.drarevio.user.AppTestSupport.*;
import static com.drarevio.user.HomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;


import com.canhub.cropper.CropImage;
import com.drarevio.user.view.MainActivity;
import com.drarevio.user.view.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.home.AccountInfoFragment;
import app.home.DocumentCheckFragment;
import app.home.DocumentFragment;
import app.home.FeedbackFragment;
import app.home.InviteFragment;
import app.home.OffersFragment;
import app.home.ProfileFragment;
import app.home.QuestionFragment;
import app.home.TicketsFragment;
import app.home.WishListFragment;
import app.ui2.WebFragment;

/** The profile screen and what its rows open. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @After
    public void settle() {
        // Runs after each test, whatever its outcome, so that one test's pending work or state
        // does not leak into the next.
        AppTestSupport.settle();
    }

    @Test
    public void profileShowsTheUserAndItsRowsOpenTheirScreens() {
        // A new number per test keeps each test's user and backend records apart from those of
        // other tests.
        String mobile = newMobile();
        String uid = signIn(mobile, "Nisha Verma");
        MainActivity main = profile();
        // The profile view is read once here; it is only valid until the first row replaces the
        // fragment.
        View view = shownFragment(main).requireView();
        assertTrue(texts(view).contains("Nisha Verma"));
        assertTrue(texts(view).contains(mobile));

        // The first click can use the original view, because the profile is still shown. Every
        // later click goes through back(main), which pops to the profile and returns its rebuilt
        // view.
        assertOpens(main, () -> view.findViewById(R.id.wishlist).performClick(), WishListFragment.class);
        assertOpens(main, () -> back(main).findViewById(R.id.offers).performClick(), OffersFragment.class);
        assertOpens(main, () -> back(main).findViewById(R.id.support).performClick(), TicketsFragment.class);
        assertOpens(main, () -> back(main).findViewById(R.id.termsCondition).performClick(), WebFragment.class);
        // The three policy rows all open WebFragment, so they are told apart only by the path that
        // ends their "url" argument.
        assertTrue(shownFragment(main).requireArguments().getString("url").endsWith("/terms-and-conditions/customer"));
        assertOpens(main, () -> back(main).findViewById(R.id.privacyPolicy).performClick(), WebFragment.class);
        assertTrue(shownFragment(main).requireArguments().getString("url").endsWith("/privacy-policy/customer"));
        assertOpens(main, () -> back(main).findViewById(R.id.refundPolicy).performClick(), WebFragment.class);
        assertTrue(shownFragment(main).requireArguments().getString("url").endsWith("/refund-policy/customer"));

        back(main).findViewById(R.id.share).performClick();
        // Sharing starts an ACTION_CHOOSER activity instead of a concrete app, and Robolectric
        // records it as the next started activity.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and the shared link is that
        // inner intent's EXTRA_TEXT.
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // "request=" has 8 characters, so adding 8 to its index starts the substring just after
        // the '=' and keeps the rest of the link as the code.
        String code = link.substring(link.indexOf("request=") + 8);
        // trim drops the trailing whitespace or newline that Base64 decoding can leave, so the
        // comparison checks only uid plus "-CUSTOMER".
        assertEquals(uid + "-CUSTOMER", new String(Base64.decode(code, Base64.DEFAULT)).trim());
    }

    @Test
    public void logoutAsksFirstThenClearsTheSessionAndOpensSplash() {
        signIn(newMobile(), "Tarun Gill");
        MainActivity main = profile();
        View view = shownFragment(main).requireView();
        view.findViewById(R.id.logout).performClick();
        // Logout does not act at once; it first shows a confirmation dialog.
        Dialog confirm = dialog();
        confirm.findViewById(R.id.cancel).performClick();
        assertFalse(confirm.isShowing());
        // Cancelling closes the dialog and leaves the profile fragment in place, with no
        // navigation.
        assertEquals(ProfileFragment.class, shownFragment(main).getClass());

        view.findViewById(R.id.logout).performClick();
        // dialog() now returns the second confirmation; its own logout button confirms.
        dialog().findViewById(R.id.logout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The activity finishes after starting SplashActivity, so back cannot return to the
        // signed-in screen.
        assertTrue(main.isFinishing());
        // The getString default is "", so this passes whether logout removed the "user_id" key or
        // emptied it.
        assertEquals("", app().getSharedPreferences(app().getPackageName(), Context.MODE_PRIVATE).getString("user_id", ""));
    }

    @Test
    public void changingThePhotoCropsUploadsAndShowsIt() throws Exception {
        String uid = signIn(newMobile(), "Pooja Nair");
        MainActivity main = profile();
        View view = shownFragment(main).requireView();
        view.findViewById(R.id.image).performClick();
        // Tapping the photo starts an activity for a result, the crop screen, whose intent is kept
        // so its result can be delivered.
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(crop);

        File picture = new File(app().getCacheDir(), "cropped.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 8 bitmap saved as a JPEG at quality 90 gives a small but valid image file to
            // stand for the cropped photo.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri uri = Uri.fromFile(picture);
        // A successful crop result is built around that one file: the same uri twice, no error,
        // empty points and rectangles, zero rotation and a sample size of 1.
        Intent data = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(uri, uri, null, new float[0], new Rect(), 0, new Rect(), 1));
        // Delivers RESULT_OK against the crop intent, as if the user had finished cropping.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, data);

        // The upload is asynchronous, so the test polls until the server profile holds a non-empty
        // photo value.
        assertTrue(waitFor(() -> !profileOf(uid).get("profilephoto").getAsString().isEmpty()));
        // The fragment's model must then show the same photo value that the server stored, not
        // just any value.
        assertTrue(waitFor(() -> ((ProfileFragment) shownFragment(main)).getModel().getUserData().getProfilephoto()
                .equals(profileOf(uid).get("profilephoto").getAsString())));
    }

    @Test
    public void accountInfoFillsDistrictAndStateFromThePincodeAndSaves() {
        String uid = signIn(newMobile(), "Imran Khan");
        MainActivity main = profile();
        assertOpens(main, () -> shownFragment(main).requireView().findViewById(R.id.account).performClick(), AccountInfoFragment.class);
        View form = shownFragment(main).requireView();
        // The form is filled in from the signed-in profile, so the name given at sign-in appears
        // there.
        assertEquals("Imran Khan", text(form, R.id.name));

        type(form, R.id.pincode, "560001");
        // A six-digit pincode triggers a lookup whose answer arrives later and fills both district
        // and state.
        assertTrue(waitFor(() -> text(form, R.id.district).equals("Bengaluru Urban") && text(form, R.id.state).equals("Karnataka")));
        type(form, R.id.email, "imran@example.com");
        type(form, R.id.address, "12 MG Road");
        type(form, R.id.city, "Bengaluru");
        form.findViewById(R.id.save).performClick();
        // The test waits only on city; once it is stored, the pincode and the looked-up state are
        // expected to be saved with it.
        assertTrue(waitFor(() -> profileOf(uid).get("city").getAsString().equals("Bengaluru")));
        assertEquals("560001", profileOf(uid).get("pincode").getAsString());
        assertEquals("Karnataka", profileOf(uid).get("state").getAsString());

        // a pincode the service doesn't know shows its message, fewer digits clear the fields
        type(form, R.id.pincode, "999999");
        // An unknown pincode shows the service's message in a dialog, not in the form fields.
        assertTrue(waitFor(() -> "Pincode not found".equals(dialogMessage(R.id.msg))));
        dialog().findViewById(R.id.close).performClick();
        // Five digits are checked right away with no wait, so clearing the fields happens as the
        // text changes.
        type(form, R.id.pincode, "56000");
        assertEquals("", text(form, R.id.district));
        assertEquals("", text(form, R.id.state));
    }

    @Test
    public void accountFormChecksItsFieldsAndSetsTheShopIdOnce() {
        String uid = signIn(newMobile(), "Lata Joshi");
        MainActivity main = profile();
        assertOpens(main, () -> shownFragment(main).requireView().findViewById(R.id.account).performClick(), AccountInfoFragment.class);
        View form = shownFragment(main).requireView();
        type(form, R.id.email, "lata@");
        form.findViewById(R.id.save).performClick();
        // "lata@" fails the email check, and the field gets the error background.
        assertTrue(marked(form, R.id.email));
        type(form, R.id.email, "lata@example.com");
        form.findViewById(R.id.save).performClick();
        // With a valid email the check moves on to the next field, the empty address, so
        // validation stops at the first bad field.
        assertTrue(marked(form, R.id.address));
        // The 300 ms idle gives any request time to land, so the empty email below shows that
        // nothing was saved.
        idle(300);
        assertEquals("", profileOf(uid).get("email").getAsString());

        form.findViewById(R.id.updateShopId).performClick();
        // Pressing update with an empty shop ID marks the field instead of sending it.
        assertTrue(marked(form, R.id.shopId));
        type(form, R.id.shopId, "SHOP-77");
        form.findViewById(R.id.updateShopId).performClick();
        assertTrue(waitFor(() -> "Shop ID updated successfully".equals(toast())));
        assertEquals("SHOP-77", profileOf(uid).get("shopid").getAsString());
        // After one successful update the field is disabled and the button hidden, so the shop ID
        // cannot be changed again.
        assertFalse(form.findViewById(R.id.shopId).isEnabled());
        assertEquals(View.GONE, form.findViewById(R.id.updateShopId).getVisibility());
    }

    @Test
    public void kycDocumentsAreCheckedSavedAndThenLocked() {
        String uid = signIn(newMobile(), "Deepak Rao");
        MainActivity main = profile();
        assertOpens(main, () -> shownFragment(main).requireView().findViewById(R.id.busiDocument).performClick(), DocumentFragment.class);
        View form = shownFragment(main).requireView();
        type(form, R.id.aadhar, "1234 5678 9012");
        form.findViewById(R.id.save).performClick();
        // The spaced number is rejected, while the 12-digit one without spaces below is accepted.
        assertTrue(marked(form, R.id.aadhar));
        type(form, R.id.aadhar, "234567890123");
        type(form, R.id.pan, "abcde1234f");
        form.findViewById(R.id.save).performClick();
        // The PAN check is case sensitive: lowercase letters are marked and the uppercase form
        // passes.
        assertTrue(marked(form, R.id.pan));
        type(form, R.id.pan, "ABCDE1234F");
        form.findViewById(R.id.save).performClick();
        assertTrue(waitFor(() -> "Business documents saved".equals(dialogMessage(R.id.msg))));
        assertEquals("234567890123", profileOf(uid).get("aadhaar").getAsString());

        dialog().findViewById(R.id.ok).performClick();
        assertTrue(waitFor(() -> shownFragment(main) instanceof ProfileFragment));
        // the next start stores the fetched profile; the documents screen then shows them locked
        MainActivity again = profile();
        assertOpens(again, () -> shownFragment(again).requireView().findViewById(R.id.busiDocument).performClick(), DocumentFragment.class);
        View locked = shownFragment(again).requireView();
        assertEquals("ABCDE1234F", text(locked, R.id.pan));
        assertFalse(locked.findViewById(R.id.aadhar).isEnabled());
        assertEquals(View.GONE, locked.findViewById(R.id.save).getVisibility());
    }

    @Test
    public void documentChecklistOpensTheQuestionnaireWhichWalksToItsResult() {
        signIn(newMobile(), "Farah Ali");
        MainActivity main = profile();
        assertOpens(main, () -> shownFragment(main).requireView().findViewById(R.id.docCheckList).performClick(), DocumentCheckFragment.class);
        View list = shownFragment(main).requireView();
        // The checklist loads asynchronously, so the test waits for all three entries before
        // tapping one.
        assertTrue(waitFor(() -> texts(list).containsAll(java.util.List.of("GST Registration", "MSME Registration", "LUT"))));
        assertOpens(main, () -> tapText(list, "MSME Registration"), QuestionFragment.class);
        View form = shownFragment(main).requireView();
        assertEquals("Find MSME Registration", text(form, R.id.title));
        assertEquals("Do you run a manufacturing or service business?", text(form, R.id.que));
        // On the first question there is nothing to go back to, so the back control is invisible
        // but still takes its space.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.backQue).getVisibility());

        tapText(form, "Yes");
        form.findViewById(R.id.nextQue).performClick();
        // The 200 ms idle lets the result dialog appear before it is read.
        idle(200);
        Dialog result = dialog();
        assertTrue(result.isShowing());
        assertEquals("You can get MSME (Udyam) registration with your Aadhaar and PAN.", ((TextView) result.findViewById(R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.backQue).getVisibility());
        result.findViewById(R.id.close).performClick();
        // Back returns to the earlier question after the result dialog closes.
        form.findViewById(R.id.backQue).performClick();
        assertEquals("Do you run a manufacturing or service business?", text(form, R.id.que));

        // the result's button opens the service the checklist is about
        tapText(form, "Yes");
        form.findViewById(R.id.nextQue).performClick();
        idle(200);
        assertOpens(main, () -> dialog().findViewById(R.id.buton).performClick(), app.home.ProductInfoFragment.class);
        // The button opens ProductInfoFragment with the HomeItem whose id is "6" in its "data"
        // argument.
        assertEquals("6", ((com.drarevio.user.model.HomeItem) shownFragment(main).requireArguments().getSerializable("data")).getId());
    }

    @Test
    public void feedbackNeedsTwentyFiveCharactersThenIsSent() {
        signIn(newMobile(), "Gita Menon");
        MainActivity main = profile();
        assertOpens(main, () -> shownFragment(main).requireView().findViewById(R.id.feedback).performClick(), FeedbackFragment.class);
        View form = shownFragment(main).requireView();
        type(form, R.id.feedbackInput, "Too short");
        form.findViewById(R.id.save).performClick();
        // The length check runs at once and shows a toast, with no request made.
        assertEquals("Please enter minimum 25 characters", toast());
        type(form, R.id.feedbackInput, "The bill payment flow is quick and easy to use.");
        form.findViewById(R.id.save).performClick();
        assertTrue(waitFor(() -> "Thank you for your feedback".equals(dialogMessage(R.id.msg))));
        // The backend's recorded feedback calls prove the full text was sent, not just that a
        // thank-you was shown.
        assertTrue(backend().recorded("feedback").stream().anyMatch(f -> f.get("feedback").getAsString()
                .equals("The bill payment flow is quick and easy to use.")));
    }

    @Test
    public void inviteChecksTheFormAndRefersEachNumberOnce() {
        signIn(newMobile(), "Hari Prasad");
        MainActivity main = profile();
        assertOpens(main, () -> shownFragment(main).requireView().findViewById(R.id.invite).performClick(), InviteFragment.class);
        View form = shownFragment(main).requireView();
        assertEquals("Invite Friends", text(form, R.id.title));
        // The type field starts as "Business", and the stored referral holds it as "BUSINESS".
        assertEquals("Business", text(form, R.id.etType));
        type(form, R.id.name, "Anil");
        type(form, R.id.mobile, "12345");
        form.findViewById(R.id.save).performClick();
        // A five-digit number is marked as invalid.
        assertTrue(marked(form, R.id.mobile));
        String friend = newMobile();
        type(form, R.id.mobile, friend);
        form.findViewById(R.id.save).performClick();
        // The test waits for any message first, then checks its exact text, so a wrong message
        // fails clearly.
        assertTrue(waitFor(() -> !dialogMessage(R.id.msg).isEmpty()));
        String first = dialogMessage(R.id.msg);
        assertEquals("Invitation sent to Anil", first);
        assertTrue(backend().recorded("referral").stream().anyMatch(r -> r.get("mobile").getAsString().equals(friend)
                && r.get("type").getAsString().equals("BUSINESS")));
        dialog().findViewById(R.id.ok).performClick();

        type(form, R.id.name, "Anil");
        type(form, R.id.mobile, friend);
        form.findViewById(R.id.save).performClick();
        // Sending the same number a second time is refused with an "already invited" message that
        // names it.
        assertTrue(waitFor(() -> (friend + " has already been invited").equals(dialogMessage(R.id.msg))));
    }

    // ---- helpers ----

    static MainActivity profile() {
        // Opens the main screen with launch(4), then taps the user image to reach the profile.
        MainActivity main = (MainActivity) launch(4);
        assertOpens(main, () -> shownFragment(main).requireView().findViewById(R.id.userImage).performClick(), ProfileFragment.class);
        return main;
    }

    static View back(MainActivity main) {
        main.onBackPressed();
        // Waiting until the profile's view exists matters, because requireView throws if the
        // fragment has no view yet.
        assertTrue(waitFor(() -> shownFragment(main) instanceof ProfileFragment && shownFragment(main).getView() != null));
        return shownFragment(main).requireView();
    }

    static JsonObject profileOf(String uid) {
        JsonObject body = new JsonObject();
        body.addProperty("uid", uid);
        // Asks the backend's userprofile endpoint for this uid and returns only its "data" object,
        // so callers read the stored fields straight from it.
        return backend().call("partnerportal/customeruser/userprofile", body).getAsJsonObject("data");
    }

    static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
        // The short idle lets text watchers and any posted work run before the next step reads the
        // form.
        idle(50);
    }

    /** The field wears the form's error background. */
    static boolean marked(View form, int id) {
        View field = form.findViewById(id);
        // A field with no background counts as unmarked; otherwise Robolectric's record of the
        // drawable's resource id must be edt_error.
        return field.getBackground() != null && shadowOf(field.getBackground()).getCreatedFromResId() == R.drawable.edt_error;
    }
}
