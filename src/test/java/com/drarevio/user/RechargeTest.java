/*
 * Tests the mobile recharge and postpaid flows under Robolectric: picking a number from contacts
 * or typing one, choosing circle and operator, browsing and searching plans, confirming and
 * paying, reopening from a recent number, and fetching a postpaid bill. A fake contacts provider
 * serves two fixed rows. Before each test, setup registers that provider and resets the
 * process-wide LocalBroadcastManager. The recharge and plans helpers walk to the recharge screen
 * or the plan list, and each payment is finished by feeding a result back through receiveResult.
 */
package com.drarevio.user;

import static com.drarevio.user.AppTestSupport.*;
import static com.drarevio.user.BillsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drarevio.user.view.Payments;
import com.drarevio.user.view.bbps.ChooseMobileOperator;
import com.drarevio.user.view.bbps.MobileFetchBill;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.bbps.BillPaymentFragment;
import app.bbps.BillerNumberFragment;
import app.bbps.MobileRechargeFragment;
import app.bbps.PaymentConfirmFragment;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @After
    public void settle() {
        AppTestSupport.settle();
    }

    /** The phone's contacts: what the contacts provider answers for phone numbers. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection, selection and sort and returns the same two rows for every
         * query.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            // This number carries a prefix and separators; the tests expect it shown as
            // "9845012345", so the app strips the "+91", the space and the dash.
            cursor.addRow(new Object[]{"Anil Kumar", "+91 98450-12345"});
            cursor.addRow(new Object[]{"Bina Shah", "9731012345"});
            return cursor;
        }
        /**
         * The remaining provider operations do nothing and report no result.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void contacts() throws Exception {
        // Registered under the contacts authority so the app's contact queries reach the fake
        // provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The local broadcast manager is a process-wide singleton: drop the receivers of earlier tests' screens.
        java.lang.reflect.Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // getInstance creates a new manager when this static field is null, so each test gets one
        // with no receivers.
        instance.set(null, null);
    }

    /** Taps the row showing this text in the shown bottom sheet. */
    static void pick(String text) {
        // The row is searched in the most recently shown dialog, taken to be the bottom sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        // Idling first lets the list lay out its rows before they are searched.
        idle(100);
        View v = find(list, text);
        // The matched view may be an inner text view, so the code climbs parents until one has a
        // click listener; if it reaches the root without finding one, it clicks the root.
        assertNotNull(text + " not in " + texts(list), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(200);
    }

    static Activity recharge(String service, boolean granted) {
        // When granted is false no contacts permission is given, and the screen shows its contact
        // alert instead of the list.
        if (granted) shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity main = service(service);
        assertTrue(waitFor(() -> shownFragment(main) instanceof MobileRechargeFragment));
        return main;
    }

    @Test
    public void contactsLoadAfterThePermissionAndOneIsPicked() {
        Activity main = recharge("Mobile Prepaid", true);
        assertTrue(waitFor(() -> shows(main, "Anil Kumar")));
        // The first contact's formatted number appears as plain ten digits.
        assertTrue(shows(main, "9845012345"));
        assertTrue(shows(main, "Bina Shah"));
        // Search matches names regardless of case: "bina" keeps "Bina Shah" and hides "Anil
        // Kumar".
        type(main, R.id.etSearch, "bina");
        assertFalse(shows(main, "Anil Kumar"));
        tap(main, "Bina Shah");
        assertTrue(waitFor(() -> shownFragment(main) instanceof ChooseMobileOperator));
        assertTrue(shows(main, "9731012345"));
    }

    @Test
    public void aTypedNumberIsOfferedOnlyWhenValid() {
        Activity main = recharge("Mobile Prepaid", false);
        assertTrue(waitFor(() -> screen(main).findViewById(R.id.mainLayout).isShown()));
        assertTrue(screen(main).findViewById(R.id.contactAlert).isShown());
        // A ten-digit number starting with 1 is not offered as an unknown number; one starting
        // with 9 is.
        type(main, R.id.etSearch, "1234567890");
        assertFalse(shows(main, "Unknown Number"));
        type(main, R.id.etSearch, "9876543210");
        assertTrue(shows(main, "Unknown Number"));
        tap(main, "Unknown Number");
        assertTrue(waitFor(() -> shownFragment(main) instanceof ChooseMobileOperator));
        assertTrue(shows(main, "9876543210"));
    }


    @Test
    public void contactsLoadOnReturnFromTheAppSettingsWhereTheyWereAllowed() {
        Activity main = recharge("Mobile Prepaid", false);
        assertTrue(waitFor(() -> screen(main).findViewById(R.id.mainLayout).isShown()));
        click(main, R.id.settings);
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        // The settings page must be started without NEW_TASK, since with that flag Android returns
        // a cancelled result at once.
        assertEquals(0, settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The result is cancelled, yet the contacts still load, so the screen checks the
        // permission again on return instead of trusting the result code.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(waitFor(() -> shows(main, "Anil Kumar")));
    }

    static Activity plans() {
        Activity main = recharge("Mobile Prepaid", false);
        assertTrue(waitFor(() -> screen(main).findViewById(R.id.mainLayout).isShown()));
        type(main, R.id.etSearch, "9876543210");
        tap(main, "Unknown Number");
        assertTrue(waitFor(() -> shownFragment(main) instanceof ChooseMobileOperator));
        // Circle and operator are each chosen from a bottom sheet; the plan list counts as loaded
        // once its "Popular" tab shows.
        click(main, R.id.stateName);
        pick("Karnataka");
        click(main, R.id.opName);
        pick("Sky Telecom");
        assertTrue(waitFor(() -> shows(main, "Popular")));
        return main;
    }

    @Test
    public void plansLoadByCircleAndOperatorTabAndSearch() {
        Activity main = plans();
        assertTrue(shows(main, "Data"));
        assertTrue(texts(screen(main)).toString(), texts(screen(main)).stream().anyMatch(t -> t.contains("199")));
        // The Data tab shows "1 GB data" and hides the 199 plan; searching "479" then narrows the
        // list to plans containing it.
        tap(main, "Data");
        assertTrue(texts(screen(main)).stream().anyMatch(t -> t.contains("1 GB data")));
        assertFalse(texts(screen(main)).stream().anyMatch(t -> t.contains("199")));
        type(main, R.id.etSearch, "479");
        assertTrue(texts(screen(main)).stream().anyMatch(t -> t.contains("479")));
        assertFalse(texts(screen(main)).stream().anyMatch(t -> t.contains("1 GB data")));
    }

    @Test
    public void aPickedPlanIsConfirmedAndPaid() {
        Activity main = plans();
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;
        // The loop above drained earlier for-result starts, so the later peek sees only the one
        // the confirm tap makes.
        RecyclerView plans = screen(main).findViewById(R.id.recyclerPlan);
        // The first plan row is the 199 plan, which the confirm screen repeats.
        plans.getChildAt(0).performClick();
        idle(300);
        assertTrue(waitFor(() -> shownFragment(main) instanceof PaymentConfirmFragment));
        assertTrue(shows(main, "9876543210"));
        assertTrue(texts(screen(main)).stream().anyMatch(t -> t.contains("199")));
        click(main, R.id.confirm);
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null));
        // The payment activity is answered with RESULT_OK and paid data, after which the bill
        // screen shows "Success" with the operator and number.
        android.content.Intent started = pay(main);
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, paid(started));
        assertTrue(waitFor(() -> shownFragment(main) instanceof app.bbps.BillingInfoFragment));
        assertTrue(waitFor(() -> shows(main, "Success")));
        assertTrue(shows(main, "Sky Telecom"));
        assertTrue(shows(main, "9876543210"));
    }

    @Test
    public void aRecentNumberOpensItsOperatorAndCirclePlans() {
        Activity first = plans();
        while (shadowOf(first).getNextStartedActivityForResult() != null) ;
        ((RecyclerView) screen(first).findViewById(R.id.recyclerPlan)).getChildAt(0).performClick();
        // The first activity completes a payment so that its number is stored as a recent one.
        assertTrue(waitFor(() -> shownFragment(first) instanceof PaymentConfirmFragment));
        click(first, R.id.confirm);
        assertTrue(waitFor(() -> shadowOf(first).peekNextStartedActivityForResult() != null));
        android.content.Intent started = pay(first);
        shadowOf(first).receiveResult(started, Activity.RESULT_OK, paid(started));
        assertTrue(waitFor(() -> shownFragment(first) instanceof app.bbps.BillingInfoFragment));
        // A fresh main activity lists the paid number under Mobile Prepaid, reached through "See
        // all".
        Activity main = launch(4);
        assertTrue(waitFor(() -> shows(main, "See all")));
        tap(main, "See all");
        assertTrue(waitFor(() -> shows(main, "Mobile Prepaid")));
        tap(main, "Mobile Prepaid");
        assertTrue(waitFor(() -> shows(main, "9876543210")));
        tap(main, "9876543210");
        assertTrue(waitFor(() -> shownFragment(main) instanceof ChooseMobileOperator));
        // The operator comes prefilled from the recent number, but the circle is picked again
        // before the plans load.
        assertTrue(shows(main, "Sky Telecom"));
        click(main, R.id.stateName);
        pick("Mumbai");
        assertTrue(waitFor(() -> shows(main, "Popular")));
    }

    @Test
    public void postpaidConfirmsTheOperatorThenFetchesTheBill() {
        Activity main = recharge("Mobile Postpaid", true);
        assertTrue(waitFor(() -> shows(main, "Anil Kumar")));
        tap(main, "Anil Kumar");
        assertTrue(waitFor(() -> shownFragment(main) instanceof MobileFetchBill));
        // Confirming before an operator is chosen leaves the screen unchanged.
        click(main, R.id.confirm);
        assertTrue(shownFragment(main) instanceof MobileFetchBill);
        click(main, R.id.opName);
        pick("Bharat Mobile Postpaid");
        click(main, R.id.confirm);
        assertTrue(waitFor(() -> shownFragment(main) instanceof BillerNumberFragment && screen(main).findViewById(R.id.confirm).isShown()));
        // The biller number's first field is prefilled with the picked contact's normalized
        // number.
        assertEquals("9845012345", ((BillerNumberFragment) shownFragment(main)).inputFields.get(0).getText().toString());
        click(main, R.id.confirm);
        assertTrue(waitFor(() -> shownFragment(main) instanceof BillPaymentFragment));
        assertTrue(shows(main, "Anil Kumar"));
    }
}
