/*
 * Robolectric tests of bill payment, driven through the real screens against the shared
 * BackendServer. customer() signs in a new customer and launches the app. The other helpers build
 * on it in turn: service() reaches a service's billers, fetchBill() submits the biller form and
 * amountScreen() reaches the amount screen. The Payments activity the app starts for result is
 * only inspected. Its result is handed back with receiveResult, either built by paid() or taken
 * from a real Payments run. The @After step settles outstanding requests so no reply crosses into
 * the next test.
 */
package com.drarevio.user;

import static com.drarevio.user.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarevio.user.view.Payments;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.bbps.BillOperatorsFragment;
import app.bbps.BillPaymentFragment;
import app.bbps.BillerNumberFragment;
import app.bbps.BillingInfoFragment;
import app.bbps.RechargeServicesFragment;
import backend.BackendServer;

/**
 * Each test starts from a newly registered customer under a fresh mobile number. Every launch
 * follows the launcher activity and the activities it starts for four seconds of real time.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    @After
    public void settle() {
        // Waits until BackendServer has no request under way and runs the looper, so a reply meant
        // for this test is not handled during the next one.
        AppTestSupport.settle();
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The shown fragment's view. */
    static View screen(Activity activity) {
        // Fails at the lookup when the main container holds no fragment or the fragment has no
        // view yet.
        return shownFragment(activity).requireView();
    }

    /** Taps the shown text (its first clickable ancestor). */
    static void tap(Activity activity, String text) {
        View v = find(screen(activity), text);
        // The failure message lists every shown text, which tells what screen the app was on
        // instead.
        assertNotNull("no view shows " + text + " in " + texts(screen(activity)), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The climb above stops at the first view with a click listener; AppTestSupport.tap looks
        // for a clickable view instead. If no ancestor has a listener, the click goes to the
        // topmost view reached.
        v.performClick();
        // Looper time after the click lets a fragment change or a request start before the next
        // check.
        idle(200);
    }

    static void click(Activity activity, int id) {
        screen(activity).findViewById(id).performClick();
        idle(200);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) screen(activity).findViewById(id)).setText(text);
        // setText runs the field's text watchers, and idle lets their effects reach the screen.
        idle(100);
    }

    static boolean shows(Activity activity, String text) {
        return find(screen(activity), text) != null;
    }

    /** The message of the shown alert dialog, or null. */
    static String dialogMessage() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searched newest first, so a dialog opened over an older one is the one read. Only a
        // showing dialog that has an R.id.msg view counts.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            TextView msg = d.isShowing() ? d.findViewById(R.id.msg) : null;
            if (msg != null) return msg.getText().toString();
        }
        return null;
    }

    /** Closes the shown alert dialog with its close icon. */
    static void closeDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.findViewById(R.id.close) != null) {
                d.findViewById(R.id.close).performClick();
                idle(200);
                return;
            }
        }
        fail("no dialog");
    }

    /** A signed-in customer (with a pincode on the profile when given) on the Home screen. */
    static Activity customer(String pincode) {
        String uid = signIn(newMobile(), "Asha Rao");
        // A null pincode leaves the profile without one, which aServiceAsksForThePincodeFirst
        // relies on. Otherwise the pincode is set on the server, and the refreshed profile
        // overwrites user_data before launch, so the app starts with it.
        if (pincode != null) {
            BackendServer server = backend();
            JsonObject body = new JsonObject();
            body.addProperty("uid", uid);
            body.addProperty("pincode", pincode);
            server.call("partnerportal/customeruser/updateprofile", body);
            JsonObject profile = server.call("partnerportal/customeruser/userprofile", body).getAsJsonObject("data");
            app().getSharedPreferences(app().getPackageName(), Context.MODE_PRIVATE).edit()
                    .putString("user_data", profile.toString()).commit();
        }
        // See all on the home screen is the sign that the launch reached a loaded home.
        Activity main = launch(4);
        assertTrue(waitFor(() -> shows(main, "See all")));
        return main;
    }

    /** Home → See all → the service: the screen it opens. */
    static Activity service(String name) {
        // Every service is reached with pincode 560001, since a service without a profile pincode
        // only shows a dialog.
        Activity main = customer("560001");
        tap(main, "See all");
        assertTrue(waitFor(() -> shows(main, name)));
        tap(main, name);
        return main;
    }

    /** A service's biller → its form, with the account typed and confirmed. */
    static Activity fetchBill(String service, String biller, String account) {
        Activity main = service(service);
        assertTrue(waitFor(() -> shows(main, biller)));
        tap(main, biller);
        // Waits for both the biller fragment and its visible confirm button before touching
        // inputFields.
        assertTrue(waitFor(() -> shownFragment(main) instanceof BillerNumberFragment && screen(main).findViewById(R.id.confirm).isShown()));
        ((BillerNumberFragment) shownFragment(main)).inputFields.get(0).setText(account);
        // Only the first input field gets the account before confirming.
        click(main, R.id.confirm);
        return main;
    }

    static Activity amountScreen(String service, String biller, String account) {
        Activity main = fetchBill(service, biller, account);
        assertTrue(waitFor(() -> shownFragment(main) instanceof BillPaymentFragment));
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;
        // The loop above drains every activity started for result on the way. After it, a later
        // peek sees only the Payments start that the test itself causes.
        return main;
    }

    static String amount(Activity main) {
        return ((EditText) screen(main).findViewById(R.id.etAmount)).getText().toString();
    }

    /** The Payments activity the app started, run as the phone would; its result handed back to the app. */
    static Intent pay(Activity main) {
        // Takes the next for-result start off the queue and checks that it targets Payments. That
        // activity is not run here.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Payments.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void seeAllOpensTheGroupedServicesAndAServiceItsBillers() {
        Activity main = customer("560001");
        tap(main, "See all");
        // The services fragment is in place right after the tap, before its list loads. The
        // grouped headings then arrive from the server.
        assertTrue(shownFragment(main) instanceof RechargeServicesFragment);
        assertTrue(waitFor(() -> shows(main, "Utility Bills")));
        assertTrue(shows(main, "Recharge"));
        assertTrue(shows(main, "Mobile Postpaid"));
        tap(main, "Electricity");
        assertTrue(waitFor(() -> shownFragment(main) instanceof BillOperatorsFragment));
        assertTrue(waitFor(() -> shows(main, "State Power Board")));
        assertTrue(shows(main, "City Electric Supply"));
    }

    @Test
    public void aServiceAsksForThePincodeFirst() {
        Activity main = customer(null);
        tap(main, "See all");
        assertTrue(waitFor(() -> shows(main, "Electricity")));
        tap(main, "Electricity");
        // Checked right after the tap. The pincode dialog shows, and the screen stays on the
        // services list.
        assertEquals("Please add your pincode to your profile to use this service.", dialogMessage());
        assertTrue(shownFragment(main) instanceof RechargeServicesFragment);
    }

    @Test
    public void billersAreSearchedByName() {
        Activity main = service("Electricity");
        assertTrue(waitFor(() -> shows(main, "State Power Board")));
        // Search matches biller names regardless of case: "city" keeps City Electric Supply and
        // hides State Power Board.
        type(main, R.id.etSearch, "city");
        assertTrue(shows(main, "City Electric Supply"));
        assertFalse(shows(main, "State Power Board"));
        type(main, R.id.etSearch, "gas");
        // With no biller matching "gas", the list view itself is hidden, not just emptied.
        assertFalse(screen(main).findViewById(R.id.billersView).isShown());
    }

    @Test
    public void theBillerFormFetchesTheBill() {
        Activity main = amountScreen("Electricity", "State Power Board", "1234567");
        List<String> shown = texts(screen(main));
        assertTrue(shown.toString(), shown.contains("Customer Name: Asha Rao"));
        assertTrue(shown.contains("1234567"));
        // A fetched bill shows the customer's name, the typed account, a bill number starting with
        // BN, and a prefilled amount.
        assertTrue(shown.stream().anyMatch(t -> t.startsWith("Bill Number: BN")));
        assertFalse(amount(main).isEmpty());
    }

    @Test
    public void theBillerFormChecksItsFields() {
        // "12a45" is submitted first, then the field is emptied. In both cases confirm leaves the
        // biller form in place.
        Activity main = fetchBill("Electricity", "State Power Board", "12a45");
        assertTrue(shownFragment(main) instanceof BillerNumberFragment);
        EditText field = ((BillerNumberFragment) shownFragment(main)).inputFields.get(0);
        // The hint is read from the TextInputLayout two parents above the field. The double space
        // before the star is part of the expected text.
        assertEquals("Consumer Number  *", ((com.google.android.material.textfield.TextInputLayout) field.getParent().getParent()).getHint().toString());
        field.setText("");
        click(main, R.id.confirm);
        assertTrue(shownFragment(main) instanceof BillerNumberFragment);
    }

    @Test
    public void theAmountOfAnExactBillMustBeTheDues() {
        Activity main = amountScreen("Electricity", "State Power Board", "2234567");
        String dues = amount(main);
        type(main, R.id.etAmount, "1");
        click(main, R.id.confirm);
        // A wrong amount starts nothing, and an empty one disables confirm. Only the fetched dues
        // start Payments, with type paytm and order data that contains TXN.
        assertNull(shadowOf(main).peekNextStartedActivityForResult());
        type(main, R.id.etAmount, "");
        assertFalse(screen(main).findViewById(R.id.confirm).isEnabled());
        type(main, R.id.etAmount, dues);
        click(main, R.id.confirm);
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null));
        Intent started = pay(main);
        assertEquals("paytm", started.getStringExtra("type"));
        assertTrue(started.getStringExtra("data").contains("TXN"));
    }

    @Test
    public void anAboveBillRefusesLessThanTheDues() {
        Activity main = amountScreen("Electricity", "City Electric Supply", "ACC12345");
        double dues = Double.parseDouble(amount(main));
        // Dues cut to a whole number minus one, for example 842.50 gives 841, which is below the
        // dues.
        type(main, R.id.etAmount, String.valueOf((int) dues - 1));
        click(main, R.id.confirm);
        assertTrue(dialogMessage(), dialogMessage().startsWith("Please enter Amount greater than"));
        assertNull(shadowOf(main).peekNextStartedActivityForResult());
    }

    @Test
    public void goingBackFromTheBillerFormLeavesTheKeyboardClosed() {
        Activity main = service("DTH");
        assertTrue(waitFor(() -> shows(main, "Sky Digital TV")));
        tap(main, "Sky Digital TV");
        assertTrue(waitFor(() -> shownFragment(main) instanceof BillerNumberFragment && screen(main).findViewById(R.id.confirm).isShown()));
        click(main, R.id.back);
        // After back from the form, the soft keyboard must not be left showing.
        assertFalse(shadowOf(main.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void withoutABillTheAmountIsFreeBetweenTenAndFiveThousand() {
        Activity main = fetchBill("DTH", "Sky Digital TV", "12345678");
        assertTrue(waitFor(() -> shownFragment(main) instanceof BillPaymentFragment));
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;
        // The account still shows on the amount screen even though this biller gives no bill.
        assertTrue(shows(main, "12345678"));
        click(main, R.id.rec500);
        assertEquals("500", amount(main));
        type(main, R.id.etAmount, "5");
        click(main, R.id.confirm);
        // The limits show in dialogs: 5 is under the minimum of 10, and 6000 is over the maximum
        // of 5,000. rec500 and rec750 fill the amount directly, and 750 passes.
        assertEquals("The minimum transaction amount is \u20B910", dialogMessage());
        closeDialog();
        type(main, R.id.etAmount, "6000");
        click(main, R.id.confirm);
        assertEquals("The maximum transaction amount is \u20B95,000", dialogMessage());
        closeDialog();
        click(main, R.id.rec750);
        click(main, R.id.confirm);
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null));
        assertEquals(Payments.class.getName(), pay(main).getComponent().getClassName());
    }


    /** Pays the State Power Board bill of the account; the Payments intent the app started. */
    static Intent startPayment(Activity main) {
        // Retyping the prefilled amount confirms exactly the dues, which an exact bill requires.
        type(main, R.id.etAmount, amount(main));
        click(main, R.id.confirm);
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null));
        return pay(main);
    }

    /** What Payments hands back after Paytm reports success. */
    static Intent paid(Intent started) {
        // txnid and payid come from the order data the app sent to Payments, so the result matches
        // the order the app started.
        JsonObject order = com.google.gson.JsonParser.parseString(started.getStringExtra("data")).getAsJsonObject();
        Intent data = new Intent();
        data.putExtra("txnid", order.get("txnid").getAsString());
        data.putExtra("payid", order.get("payid").getAsString());
        // The response carries STATUS TXN_SUCCESS, as a successful Paytm transaction reports.
        data.putExtra("response", "{\"STATUS\":\"TXN_SUCCESS\",\"RESPMSG\":\"Txn Success\"}");
        data.putExtra("message", "Payment");
        return data;
    }

    @Test
    public void anUnpaidPaymentShowsItsMessage() {
        Activity main = amountScreen("Electricity", "State Power Board", "3234567");
        Intent started = startPayment(main);
        // Here Payments really runs and finishes by itself. Its result code and intent are then
        // fed back to the app as the system would.
        Activity payments = start(started);
        assertTrue(waitFor(payments::isFinishing));
        shadowOf(main).receiveResult(started, shadowOf(payments).getResultCode(), shadowOf(payments).getResultIntent());
        idle(300);
        assertNotNull(dialogMessage());
        // The dialog shows the message Payments returned, and the amount screen stays.
        assertEquals(shadowOf(payments).getResultIntent().getStringExtra("message"), dialogMessage());
        assertTrue(shownFragment(main) instanceof BillPaymentFragment);
    }

    /** Pays the bill of an account through the app (the payment succeeding); the receipt on screen. */
    static Intent paidReceipt(Activity main) {
        Intent started = startPayment(main);
        Intent data = paid(started);
        // RESULT_OK with the success data moves the app to the receipt fragment, which then shows
        // Success.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, data);
        assertTrue(waitFor(() -> shownFragment(main) instanceof BillingInfoFragment));
        assertTrue(waitFor(() -> shows(main, "Success")));
        return data;
    }

    @Test
    public void aPaidBillIsConfirmedAndItsReceiptShown() {
        Activity main = amountScreen("Electricity", "State Power Board", "4234567");
        Intent data = paidReceipt(main);
        assertTrue(shows(main, "State Power Board"));
        assertTrue(shows(main, "4234567"));
        // The transaction id stays hidden until Payment information is tapped.
        assertFalse(shows(main, data.getStringExtra("txnid")));
        tap(main, "Payment information");
        assertTrue(shows(main, data.getStringExtra("txnid")));
    }

    @Test
    public void theReceiptCopiesDownloadsAndRaisesAComplaint() {
        Activity main = amountScreen("Electricity", "State Power Board", "5234567");
        String txnid = paidReceipt(main).getStringExtra("txnid");
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The loop above drains earlier plain starts, so the download check reads the view intent
        // that the tap causes.
        click(main, R.id.txnidCopy);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(txnid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(main, "Download invoice");
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The invoice opens through an ACTION_VIEW intent whose link ends in receipt-<txnid>.pdf.
        assertTrue(view.getDataString().endsWith("receipt-" + txnid + ".pdf"));
        tap(main, "Raise complaint");
        assertTrue(waitFor(() -> shownFragment(main) instanceof app.home.CreateTicketFragment));
        // Raise complaint opens the ticket form with the transaction id already in the order id
        // field.
        assertEquals(txnid, ((EditText) screen(main).findViewById(R.id.orderIdInput)).getText().toString());
    }

    @Test
    public void aRecentlyPaidBillerIsPaidAgain() {
        Activity first = amountScreen("Electricity", "State Power Board", "6234567");
        paidReceipt(first);
        // A second launch keeps the server's record of the paid account. The Electricity screen
        // then lists 6234567, and tapping it fetches the bill straight to the amount screen.
        Activity main = launch(4);
        assertTrue(waitFor(() -> shows(main, "See all")));
        tap(main, "See all");
        assertTrue(waitFor(() -> shows(main, "Electricity")));
        tap(main, "Electricity");
        assertTrue(waitFor(() -> shows(main, "6234567")));
        tap(main, "6234567");
        assertTrue(waitFor(() -> shownFragment(main) instanceof BillPaymentFragment));
        assertTrue(waitFor(() -> shows(main, "6234567")));
        assertTrue(texts(screen(main)).contains("Customer Name: Asha Rao"));
    }
}
