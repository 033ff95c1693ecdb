/*
 * Robolectric tests of the in-app web page, the payment screen, the error screen and the profile
 * photo zoom. WebActivity is driven through its WebView's shadow: pages loaded from the server or
 * from an "api" redirect, WhatsApp, mail, dialer and UPI links handed to other apps, downloads,
 * the file chooser, pull-to-refresh, and the dialogs for refused pages, lost network and
 * unreachable servers. The Payments tests check the result code and extras handed back for Paytm,
 * Razorpay success, error and back press, and one test feeds a cancelled result to
 * ProductInfoFragment. phone() runs before each test so screens started with start() rather than
 * launch() find the device id and image loader they need. web() builds the type and url extras
 * WebActivity reads.
 */
package com.drarevio.user;

import static com.drarevio.user.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarevio.user.view.ErrorActivity;
import com.drarevio.user.view.MainActivity;
import com.drarevio.user.view.Payments;
import com.drarevio.user.view.WebActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.razorpay.PaymentData;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;

import app.home.ProductInfoFragment;
import app.ui2.WebFragment;

@RunWith(RobolectricTestRunner.class)
public class WebPaymentsTest {

    @After
    public void settle() {
        AppTestSupport.settle();
    }

    /**
     * The phone's part for screens opened without launch(): its own id, which the app reads at start,
     * and the image loader's provider, which the system creates at process start.
     */
    @Before
    public void phone() {
        backend();
        // A fixed value keeps the id the app reads the same on every run.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        // Registers Picasso's provider under that authority, so Picasso can get its context when a
        // screen loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class, app().getPackageName() + ".com.squareup.picasso");
    }

    @Test
    public void anAccountServiceOpensThePageTheServerRedirectsTo() {
        // The returned uid is part of the URL the redirect must lead to.
        String uid = signIn(newMobile(), "Asha Rao");
        Activity main = launch(4);
        View home = shownFragment(main).requireView();
        // Home's items arrive from the server after launch, so the test waits for the item's text
        // before tapping it.
        assertTrue(waitFor(() -> find(home, "Open a Bank Account") != null));
        assertTrue(tap(home, "Open a Bank Account"));
        Intent web = shadowOf(main).getNextStartedActivity();
        // Type "api" makes WebActivity ask api/redirect for the page rather than load the url
        // itself.
        assertEquals("api", web.getStringExtra("type"));
        WebActivity page = (WebActivity) start(web);
        WebView view = page.findViewById(R.id.webView);
        assertTrue(waitFor(() -> shadowOf(view).getLastLoadedUrl() != null));
        // redirect answers "{base}page/account?uid=" plus the customer's id, and {base} is
        // replaced by the server's base URL, so the expected address is baseUrl() +
        // "page/account?uid=" + uid.
        assertEquals(backend().baseUrl() + "page/account?uid=" + uid, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void aPageTheServerRefusesShowsItsMessageAndCloseLeaves() {
        signIn(newMobile(), "Asha Rao");
        // redirect refuses a page that no catalogue home item names, with status 1 and a message;
        // that message must reach the dialog.
        WebActivity page = (WebActivity) start(web("api", backend().baseUrl() + "api/redirect?page=travel"));
        assertTrue(waitFor(() -> dialogWith(R.id.close) != null));
        Dialog dialog = dialogWith(R.id.close);
        assertEquals("This service is not available", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        dialog.findViewById(R.id.close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void whatsappMailAndDialerLinksOpenTheirApps() {
        signIn(newMobile(), "Asha Rao");
        JsonArray offers = backend().catalog.getAsJsonArray("offers");
        // deepCopy keeps every other field the slider needs from a real offer, and only the url
        // changes.
        JsonObject chat = offers.get(0).getAsJsonObject().deepCopy();
        chat.addProperty("url", "https://api.whatsapp.com/send/?phone=919876543210&text=Hi");
        JsonArray withChat = new JsonArray();
        withChat.add(chat);
        withChat.addAll(offers);
        // The copy is put first so it is slide 0, the one clicked below.
        backend().catalog.add("offers", withChat);
        try {
            Activity main = launch(4);
            ViewGroup slider = main.findViewById(R.id.viewPager);
            assertTrue(waitFor(() -> slider.getChildCount() > 0));
            slider.getChildAt(0).findViewById(R.id.image).performClick();
        } finally {
            // The original list is restored before any assertion, so a failure here doesn't change
            // the offers for other tests.
            backend().catalog.add("offers", offers);
        }
        Intent link = shadowOf(app()).getNextStartedActivity();
        assertEquals("whatsapp", link.getStringExtra("type"));
        WebActivity page = (WebActivity) start(link);
        Intent whatsapp = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("whatsapp://send/%3fphone=919876543210%26text=Hi", whatsapp.getDataString());
        // WebActivity finishes once it has handed the link to the other app.
        assertTrue(page.isFinishing());

        // "mail" must start ACTION_SENDTO and "dialer" ACTION_DIAL, each with the url unchanged as
        // its data.
        page = (WebActivity) start(web("mail", "mailto:help@service.example"));
        Intent mail = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@service.example", mail.getDataString());
        page = (WebActivity) start(web("dialer", "tel:9876543210"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876543210", dial.getDataString());
    }

    @Test
    public void aPageLinkOutsideTheWebOpensItsAppAndWebLinksStay() {
        signIn(newMobile(), "Asha Rao");
        WebActivity page = (WebActivity) start(web("url", backend().baseUrl() + "page/support"));
        WebView view = page.findViewById(R.id.webView);
        // The test calls the WebViewClient as the WebView would. A link on the server loads in the
        // same view and the page stays open.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, backend().baseUrl() + "page/faq");
        assertEquals(backend().baseUrl() + "page/faq", shadowOf(view).getLastLoadedUrl());
        assertFalse(page.isFinishing());
        // A upi: link is started as an activity with the link as its data, and the page then
        // finishes.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "upi://pay?pa=shop@bank");
        assertEquals("upi://pay?pa=shop@bank", shadowOf(page).getNextStartedActivity().getDataString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aDownloadGoesToTheDownloadManagerWithToasts() {
        signIn(newMobile(), "Asha Rao");
        WebActivity page = (WebActivity) start(web("url", backend().baseUrl() + "page/invoices"));
        WebView view = page.findViewById(R.id.webView);
        // Any arguments the listener needs are given. One DownloadManager request and a "starting"
        // toast must follow.
        shadowOf(view).getDownloadListener().onDownloadStart(backend().baseUrl() + "files/invoice.pdf", "agent",
                "attachment; filename=invoice.pdf", "application/pdf", 1200);
        DownloadManager manager = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals("Download Starting . . .", ShadowToast.getTextOfLatestToast());
        // The completion broadcast is sent through the page. idle(100) lets the receiver run
        // before the toast is read.
        page.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        idle(100);
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFileChooserHandsThePickedFileToThePage() {
        signIn(newMobile(), "Asha Rao");
        WebActivity page = (WebActivity) start(web("url", backend().baseUrl() + "page/upload"));
        WebView view = page.findViewById(R.id.webView);
        // A one-element array holds what the callback receives, since the lambda can only capture
        // an effectively final variable.
        Uri[][] picked = new Uri[1][];
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> picked[0] = uris, null);
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // A picked file comes back as the result's data URI, and the page's callback must get it
        // as the first entry.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/kyc.pdf")));
        assertEquals("content://files/kyc.pdf", picked[0][0].toString());
    }

    @Test
    public void pullToRefreshReloadsThePageShownAndBackLeaves() {
        signIn(newMobile(), "Asha Rao");
        String url = backend().baseUrl() + "page/offers";
        WebActivity page = (WebActivity) start(web("url", url));
        WebView view = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // Clears the shadow's last loaded URL, so the next assertion proves the refresh loaded the
        // page again rather than seeing the first load.
        ReflectionHelpers.setField(shadowOf(view), "lastUrl", null);
        // The listener field is private, so it is read by reflection and called as a swipe would.
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // The page's own back button finishes the activity.
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutNetworkThePageShowsTheErrorDialogAndCloseLeaves() {
        signIn(newMobile(), "Asha Rao");
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the default network and the active NetworkInfo are cleared, so either kind of
        // connectivity check sees no network.
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        WebActivity page = (WebActivity) start(web("url", backend().baseUrl() + "page/offers"));
        // The dialog is read without waiting, so it must be shown while the activity starts.
        Dialog dialog = dialogWith(R.id.close);
        assertEquals(app().getString(R.string.internet_error), ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        dialog.findViewById(R.id.close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aServerThatCantBeReachedShowsTheInternetErrorWithItsSettingsLink() throws Exception {
        signIn(newMobile(), "Asha Rao");
        int closed;
        // Port 0 picks a free port. The socket closes at once, so connections to that port are
        // refused rather than answered.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        WebActivity page = (WebActivity) start(web("api", "http://localhost:" + closed + "/api/redirect?page=account"));
        assertTrue(waitFor(() -> dialogWith(R.id.setting) != null));
        // The unreachable-server dialog's settings button must open the wireless settings.
        dialogWith(R.id.setting).findViewById(R.id.setting).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void theTermsPageOpensFromTheProfileRefreshesAndBackWalksItsHistory() {
        signIn(newMobile(), "Asha Rao");
        Activity main = launch(4);
        // Tapping the user name area opens the profile, and its terms link opens WebFragment.
        main.findViewById(R.id.userNameLay).performClick();
        idle(300);
        Fragment profile = shownFragment(main);
        profile.requireView().findViewById(R.id.termsCondition).performClick();
        idle(300);
        Fragment terms = shownFragment(main);
        assertTrue(terms instanceof WebFragment);
        WebView view = terms.requireView().findViewById(R.id.webView);
        assertEquals("https://staging.service.example/terms-and-conditions/customer", shadowOf(view).getLastLoadedUrl());
        SwipeRefreshLayout swipe = terms.requireView().findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // Refresh on this fragment must call reload() once rather than load the URL again.
        assertEquals(1, shadowOf(view).getReloadInvocations());
        // With history, back steps back inside the WebView and the same fragment stays shown.
        shadowOf(view).setCanGoBack(true);
        main.onBackPressed();
        idle(100);
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertSame(terms, shownFragment(main));
        // Without history, back leaves the terms page. Classes are compared because the profile
        // fragment shown may be a new instance.
        shadowOf(view).setCanGoBack(false);
        main.onBackPressed();
        idle(300);
        assertSame(profile.getClass(), shownFragment(main).getClass());
    }

    @Test
    public void paytmEndsUnpaidAndHandsBackTheCancelMessage() {
        signIn(newMobile(), "Asha Rao");
        // The data holds the fields of a Paytm payment from the back end's payment answer. The
        // test waits for the activity to finish by itself.
        Intent pay = new Intent(app(), Payments.class).putExtra("type", "paytm").putExtra("data",
                "{\"amount\":\"450.00\",\"callbackUrl\":\"cb\",\"environment\":\"staging\",\"mid\":\"M1\",\"orderid\":\"OD1\",\"payid\":\"P1\",\"token\":\"T1\",\"txnid\":\"TX1\"}");
        Payments payments = (Payments) start(pay);
        assertTrue(waitFor(payments::isFinishing));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payments).getResultCode());
        assertEquals("Transaction Cancelled", shadowOf(payments).getResultIntent().getStringExtra("message"));
    }

    @Test
    public void razorpayOpensItsCheckoutAndHandsBackThePaymentOrTheError() {
        signIn(newMobile(), "Asha Rao");
        Intent pay = new Intent(app(), Payments.class).putExtra("type", "razorpay").putExtra("description", "GST Registration")
                .putExtra("data", "{\"amount\":\"999\",\"iniId\":\"rzp_test_key\",\"order_id\":\"order_A1\",\"orderid\":\"1001\"}");
        Payments payments = (Payments) start(pay);
        idle(200);
        // The payment screen must start Razorpay's checkout with the order id from the data inside
        // its OPTIONS JSON.
        Intent checkout = shadowOf(payments).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        assertTrue(checkout.getStringExtra("OPTIONS").contains("\"order_id\":\"order_A1\""));
        // PaymentData's setters are not public, so reflection fills in the payment id and
        // signature.
        PaymentData data = new PaymentData();
        ReflectionHelpers.callInstanceMethod(data, "setPaymentId", ReflectionHelpers.ClassParameter.from(String.class, "pay_1"));
        ReflectionHelpers.callInstanceMethod(data, "setSignature", ReflectionHelpers.ClassParameter.from(String.class, "sig_1"));
        payments.onPaymentSuccess("pay_1", data);
        Intent result = shadowOf(payments).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(payments).getResultCode());
        assertEquals("pay_1", result.getStringExtra("paymentId"));
        assertEquals("sig_1", result.getStringExtra("signature"));
        assertEquals("order_A1", result.getStringExtra("order_id"));
        assertEquals("1001", result.getStringExtra("orderid"));
        // Each case starts a fresh screen from the same intent, because the previous one has
        // already finished with its result.
        Payments failed = (Payments) start(pay);
        failed.onPaymentError(0, "Payment cancelled by user", null);
        assertEquals("Payment cancelled by user", shadowOf(failed).getResultIntent().getStringExtra("message"));
        assertEquals("", shadowOf(failed).getResultIntent().getStringExtra("paymentId"));
        // Back with no payment hands back RESULT_CANCELED and its own message.
        Payments left = (Payments) start(pay);
        left.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).getResultCode());
        assertEquals("You cancelled the payment", shadowOf(left).getResultIntent().getStringExtra("message"));
    }

    @Test
    public void aCancelledPaymentReachesItsCallerWithItsMessage() {
        signIn(newMobile(), "Asha Rao");
        // Opening MainActivity from a tapped product push lands on ProductInfoFragment, whose
        // result launcher is used next.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, PushRatingTest.tapPush(PushRatingTest.push("PRODUCT", "32", null))).setup().get();
        assertTrue(waitFor(() -> shownFragment(main) instanceof ProductInfoFragment));
        ((ProductInfoFragment) shownFragment(main)).activityLauncher.launch(new Intent(main, Payments.class).putExtra("type", "razorpay")
                .putExtra("data", "{\"amount\":\"0\",\"iniId\":\"rzp_test_key\",\"order_id\":\"order_B2\",\"orderid\":\"1002\"}"));
        // The result is taken from the finished Payments screen and given back to MainActivity, as
        // the system would.
        Intent pay = shadowOf(main).getNextStartedActivityForResult().intent;
        Payments payments = (Payments) start(pay);
        payments.onBackPressed();
        // The fragment shows the cancellation message from the result in its dialog.
        shadowOf(main).receiveResult(pay, shadowOf(payments).getResultCode(), shadowOf(payments).getResultIntent());
        Dialog dialog = dialogWith(R.id.close);
        assertEquals("You cancelled the payment", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
    }

    @Test
    public void theErrorScreenGoesBackToMain() {
        signIn(newMobile(), "Asha Rao");
        Activity error = start(new Intent(app(), ErrorActivity.class));
        error.onBackPressed();
        assertTrue(error.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(error).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLongPressOnTheProfilePhotoZoomsIt() {
        String uid = signIn(newMobile(), "Asha Rao");
        // The upload goes through backend().call so the profile gains a photo address on the
        // server, with {base} already replaced.
        JsonObject photo = new JsonObject();
        photo.addProperty("uid", uid);
        photo.addProperty("profileimg", "data:image/png;base64,iVBORw0KGgo=");
        backend().call("partnerportal/customeruser/uploadprofileimg", photo);
        JsonObject profile = backend().call("partnerportal/customeruser/userprofile", photo).getAsJsonObject("data");
        // The profile with the photo is written to user_data, the profile the app reads, before
        // launch.
        app().getSharedPreferences(app().getPackageName(), Context.MODE_PRIVATE).edit().putString("user_data", profile.toString()).commit();
        Activity main = launch(4);
        main.findViewById(R.id.userNameLay).performClick();
        idle(300);
        View image = shownFragment(main).requireView().findViewById(R.id.image);
        // The test never attaches the long-press listener itself, so it waits until the profile
        // screen does.
        assertTrue(waitFor(image::hasOnLongClickListeners));
        image.performLongClick();
        Dialog zoom = dialogWith(R.id.imageView);
        assertTrue(zoom.isShowing());
        zoom.findViewById(R.id.back).performClick();
        assertFalse(zoom.isShowing());
    }

    // ---- helpers -----------------------------------------------------------------------------------

    static Intent web(String type, String url) {
        // WebActivity reads the "type" extra to choose how to treat "url": api, url, whatsapp,
        // mail or dialer, as the tests above use them.
        return new Intent(app(), WebActivity.class).putExtra("type", type).putExtra("url", url);
    }

}
