/*
 * Drives the shopping and support flows under Robolectric. Each test signs a user in, seeds data
 * through backend() calls, launches the main screen and moves between fragments by clicking views.
 * It then asserts on shown texts, dialogs, toasts and started intents. shownAs waits for the
 * expected fragment to be on top with a view; latestDialog and dialogTexts read the newest showing
 * dialog. Payment screens are caught from the shadow activity's record of started-for-result
 * intents and answered with receiveResult. The static helpers at the end are shared by all the
 * tests.
 */
package com.drarevio.user;

import static com.drarevio.user.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.home.CreateTicketFragment;
import app.home.RecentOrdersFragment;
import app.home.TicketDetailFragment;
import app.home.TicketsFragment;

@RunWith(RobolectricTestRunner.class)
public class CommerceTest {

    /**
     * The shared AppTestSupport.settle runs after every test; the call is qualified because an
     * unqualified settle() would call this method itself and recurse.
     */
    @After
    public void settle() {
        AppTestSupport.settle();
    }

    /**
     * 76 characters, above both minimum lengths the ticket screens check (25 for a chat message,
     * 50 for a new ticket), unlike the short texts used to trigger those toasts.
     */
    private static final String LONG_TEXT = "The invoice for this order shows the wrong business name, please correct it.";

    /**
     * Two completed orders give the recent-orders picker rows to show; only the first order's
     * number is kept, to pick it and to check the form afterwards.
     */
    @Test
    public void ticketIsRaisedForARecentOrderThenOpenedAndAnswered() {
        String uid = signIn(newMobile(), "Asha Rao");
        String done = paidOrder(uid, "1", "Completed");
        paidOrder(uid, "4", "Completed");
        Activity main = launch(4);
        main.findViewById(R.id.recentTicketClick).performClick();
        Fragment tickets = shownAs(main, TicketsFragment.class);
        // A freshly signed-in user starts with an empty ticket list.
        assertTrue(waitFor(() -> texts(tickets.requireView()).contains("No tickets yet")));

        tickets.requireView().findViewById(R.id.reportIssue).performClick();
        Fragment form = shownAs(main, CreateTicketFragment.class);
        form.requireView().findViewById(R.id.orderIdInput).performClick();
        Fragment recent = shownAs(main, RecentOrdersFragment.class);
        // Rows load asynchronously, so the test waits for the chosen order's row before checking
        // that both products are listed.
        assertTrue(waitFor(() -> find(recent.requireView(), "#" + done) != null));
        assertTrue(texts(recent.requireView()).containsAll(java.util.Arrays.asList("GST Registration - Proprietorship", "GST Return Filing - Monthly")));
        assertTrue(tap(recent.requireView(), "#" + done));
        // Picking an order pops back to the same form instance, which now holds the picked order
        // number.
        assertTrue(waitFor(() -> shownFragment(main) == form));
        assertEquals(done, text(form, R.id.orderIdInput));

        ((TextView) form.requireView().findViewById(R.id.title)).setText("Wrong name on invoice");
        ((TextView) form.requireView().findViewById(R.id.description)).setText(LONG_TEXT);
        form.requireView().findViewById(R.id.save).performClick();
        // dialogTexts is joined with toString so the phrase can match inside a longer dialog
        // message.
        assertTrue(waitFor(() -> dialogTexts().toString().contains("created successfully")));
        tap(latestDialog(), "OK");
        // After OK the shown fragment must be the original TicketsFragment instance and list the
        // new subject, marked Active.
        assertTrue(waitFor(() -> shownFragment(main) == tickets && find(tickets.requireView(), "Wrong name on invoice") != null));
        assertTrue(texts(tickets.requireView()).contains("Active"));

        assertTrue(tap(tickets.requireView(), "Wrong name on invoice"));
        Fragment detail = shownAs(main, TicketDetailFragment.class);
        // The detail screen loads the ticket's description before the chat can be used.
        assertTrue(waitFor(() -> texts(detail.requireView()).contains(LONG_TEXT)));
        ((TextView) detail.requireView().findViewById(R.id.et_message)).setText("Please also add my GSTIN to the invoice.");
        detail.requireView().findViewById(R.id.sendChat).performClick();
        assertTrue(waitFor(() -> texts(detail.requireView()).contains("Please also add my GSTIN to the invoice.")));
        // The detail also names the ordered product, tying the ticket to the order picked on the
        // form.
        assertTrue(texts(detail.requireView()).contains("GST Registration - Proprietorship"));
    }

    /**
     * The ticket and four replies are created straight through the backend endpoints, so the
     * detail opens with more replies than it first displays.
     */
    @Test
    public void ticketFilterShortTextsAndOrdersStillInProcess() {
        String uid = signIn(newMobile(), "Asha Rao");
        String done = paidOrder(uid, "1", "Completed");
        String open = paidOrder(uid, "12", "Processing");
        JsonObject ticket = new JsonObject();
        ticket.addProperty("uid", uid);
        // type carries the completed order's number, so the picker later refuses that order as
        // already ticketed.
        ticket.addProperty("type", done);
        ticket.addProperty("subject", "Invoice copy");
        ticket.addProperty("description", LONG_TEXT);
        ticket.addProperty("attachment", "");
        backend().call("partnerportal/ticketsystem/createticket", ticket);
        // ticketlist is called with the same body; entry 0 is taken as this new user's only
        // ticket.
        String ticketId = backend().call("partnerportal/ticketsystem/ticketlist", ticket).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        for (int i = 1; i <= 4; i++) {
            JsonObject reply = new JsonObject();
            reply.addProperty("uid", uid);
            reply.addProperty("ticket_id", ticketId);
            reply.addProperty("replycomment", "Reply number " + i);
            backend().call("partnerportal/ticketsystem/replyticket", reply);
        }
        Activity main = launch(4);
        main.findViewById(R.id.recentTicketClick).performClick();
        Fragment tickets = shownAs(main, TicketsFragment.class);
        assertTrue(waitFor(() -> texts(tickets.requireView()).contains("Invoice copy")));
        tickets.requireView().findViewById(R.id.filterImage).performClick();
        // Under the Closed filter the seeded ticket disappears; switching to Active brings it
        // back.
        assertTrue(tap(latestDialog(), "Closed"));
        assertTrue(waitFor(() -> texts(tickets.requireView()).contains("No tickets yet")));
        tickets.requireView().findViewById(R.id.filterImage).performClick();
        assertTrue(tap(latestDialog(), "Active"));
        assertTrue(waitFor(() -> texts(tickets.requireView()).contains("Invoice copy")));

        tap(tickets.requireView(), "Invoice copy");
        Fragment detail = shownAs(main, TicketDetailFragment.class);
        assertTrue(waitFor(() -> texts(detail.requireView()).contains("Reply number 4")));
        // Reply 1 stays hidden while reply 4 shows, until viewMore loads the older replies.
        assertFalse(texts(detail.requireView()).contains("Reply number 1"));
        detail.requireView().findViewById(R.id.viewMore).performClick();
        assertTrue(waitFor(() -> texts(detail.requireView()).contains("Reply number 1")));
        ((TextView) detail.requireView().findViewById(R.id.et_message)).setText("Any update?");
        detail.requireView().findViewById(R.id.sendChat).performClick();
        // "Any update?" has 11 characters, under the 25 the chat requires, so the toast names that
        // minimum.
        assertEquals("Please enter minimum 25 characters", toast());
        // Back leaves the detail and returns to the ticket list.
        main.onBackPressed();

        shownAs(main, TicketsFragment.class).requireView().findViewById(R.id.reportIssue).performClick();
        Fragment form = shownAs(main, CreateTicketFragment.class);
        form.requireView().findViewById(R.id.orderIdInput).performClick();
        Fragment recent = shownAs(main, RecentOrdersFragment.class);
        assertTrue(waitFor(() -> find(recent.requireView(), "#" + open) != null));
        // The completed order already has the seeded ticket and the other is still Processing;
        // each tap is refused with its own dialog, closed through its close view.
        tap(recent.requireView(), "#" + done);
        assertTrue(dialogTexts().toString().contains("You have already raised a ticket for this order"));
        latestDialog().findViewById(R.id.close).performClick();
        tap(recent.requireView(), "#" + open);
        assertTrue(dialogTexts().toString().contains("Your order is still under process!"));
        latestDialog().findViewById(R.id.close).performClick();
        main.onBackPressed();
        // Backing out of the picker without choosing returns to the same form, so the order number
        // is typed by hand.
        shownAs(main, CreateTicketFragment.class);
        ((TextView) form.requireView().findViewById(R.id.orderIdInput)).setText(open);
        ((TextView) form.requireView().findViewById(R.id.title)).setText("Status");
        ((TextView) form.requireView().findViewById(R.id.description)).setText("When will it be done?");
        form.requireView().findViewById(R.id.save).performClick();
        // "When will it be done?" has 21 characters, under the 50 a new ticket's description
        // requires.
        assertEquals("Please enter minimum 50 characters", toast());
    }

    /**
     * Offer row 1 opens in WalletFragment; its enquiry sheet is prefilled with the profile name
     * and stays shown while the email is empty.
     */
    @Test
    public void offerDetailTakesAnEnquiryOnceTheEmailIsValid() {
        signIn(newMobile(), "Asha Rao");
        Activity main = launch(4);
        main.findViewById(R.id.userImage).performClick();
        shownAs(main, app.home.ProfileFragment.class).requireView().findViewById(R.id.offers).performClick();
        Fragment offers = shownAs(main, app.home.OffersFragment.class);
        // Waits until the list is attached and holds exactly three offers before tapping one by
        // position.
        assertTrue(waitFor(() -> findList(offers.requireView()) != null && findList(offers.requireView()).getAdapter().getItemCount() == 3));
        assertTrue(tapRow(offers.requireView(), 1));
        Fragment offer = shownAs(main, app.home.WalletFragment.class);
        assertTrue(texts(offer.requireView()).contains("Free business consultation"));
        offer.requireView().findViewById(R.id.applyNow).performClick();
        View sheet = latestDialog();
        assertEquals("Asha Rao", ((TextView) sheet.findViewById(R.id.name)).getText().toString());
        sheet.findViewById(R.id.save).performClick();
        // Saving with no email leaves the sheet showing.
        assertTrue(sheet.isShown());
        ((TextView) sheet.findViewById(R.id.email)).setText("asha@example.com");
        sheet.findViewById(R.id.save).performClick();
        assertTrue(waitFor(() -> dialogTexts().contains("Thank you! Our team will contact you shortly.")));
    }

    /**
     * Offer row 2 leads through its detail to the master franchise form.
     */
    @Test
    public void masterFranchiseOfferOpensTheApplicationWithItsInvestmentRanges() {
        signIn(newMobile(), "Asha Rao");
        Activity main = launch(4);
        main.findViewById(R.id.userImage).performClick();
        shownAs(main, app.home.ProfileFragment.class).requireView().findViewById(R.id.offers).performClick();
        Fragment offers = shownAs(main, app.home.OffersFragment.class);
        assertTrue(waitFor(() -> tapRow(offers.requireView(), 2)));
        shownAs(main, app.home.WalletFragment.class).requireView().findViewById(R.id.applyNow).performClick();
        Fragment form = shownAs(main, app.home.MasterFranchiseFragment.class);
        View v = form.requireView();
        ((TextView) v.findViewById(R.id.current_profesion)).setText("Shop owner");
        ((TextView) v.findViewById(R.id.pincode)).setText("110001");
        ((TextView) v.findViewById(R.id.start_business)).setText("Within 3 months");
        v.findViewById(R.id.investment_range).performClick();
        // The investment range field opens a choice dialog; its three options are read before one
        // is picked.
        List<String> ranges = dialogTexts();
        assertTrue(ranges.containsAll(java.util.Arrays.asList("Up to \u20B95 lakh", "\u20B95 lakh - \u20B910 lakh", "Above \u20B910 lakh")));
        assertTrue(tap(latestDialog(), "Above \u20B910 lakh"));
        // Gives the dialog time to close and write the choice back into the field.
        idle(200);
        assertEquals("Above \u20B910 lakh", text(form, R.id.investment_range));
        ((TextView) v.findViewById(R.id.email)).setText("asha@example.com");
        v.findViewById(R.id.save).performClick();
        // Every other field is filled, so the one missing answer reported is the distributors
        // radio choice.
        assertEquals("Please select distributors", toast());
        v.findViewById(R.id.distributorsYesRB).performClick();
        v.findViewById(R.id.save).performClick();
        assertTrue(waitFor(() -> dialogTexts().contains("Thank you! Our team will contact you shortly.")));
    }

    /**
     * Offer row 0 opens a product family page where two pickers narrow the choice to one product,
     * showing its price and checklist.
     */
    @Test
    public void productFamilyPickersLeadToPriceChecklistWishlistAndSupport() {
        signIn(newMobile(), "Asha Rao");
        Activity main = launch(4);
        main.findViewById(R.id.userImage).performClick();
        shownAs(main, app.home.ProfileFragment.class).requireView().findViewById(R.id.offers).performClick();
        Fragment offers = shownAs(main, app.home.OffersFragment.class);
        assertTrue(waitFor(() -> tapRow(offers.requireView(), 0)));
        Fragment page = shownAs(main, app.home.ProductInfoFragment.class);
        assertTrue(waitFor(() -> text(page, R.id.title2).equals("GST Registration can be done under below categories:")));
        // Robolectric's WebView loads no page, so the finished-load callback is fired by hand
        // before the pickers are used.
        pageFinished(page);
        page.requireView().findViewById(R.id.input1).performClick();
        assertTrue(tap(latestDialog(), "Registration"));
        idle(200);
        // The second picker's options follow the first choice, hence the idle before opening it.
        page.requireView().findViewById(R.id.input2).performClick();
        assertTrue(tap(latestDialog(), "GST Registration - Proprietorship"));
        assertTrue(waitFor(() -> texts(page.requireView()).contains("\u20B9999")));
        assertTrue(page.requireView().findViewById(R.id.docCheckList).isShown());

        page.requireView().findViewById(R.id.wishlistClick).performClick();
        assertTrue(waitFor(() -> dialogTexts().contains("Added to your wishlist")));
        tap(latestDialog(), "OK");
        // The wishlist icon becomes wishlist2 once added and returns to wishlist after removal is
        // confirmed.
        assertEquals(R.drawable.wishlist2, icon(page, R.id.wishlistIcon));
        page.requireView().findViewById(R.id.wishlistClick).performClick();
        assertTrue(dialogTexts().contains("Do you want to remove this product from Wishlist?"));
        latestDialog().findViewById(R.id.yes).performClick();
        assertTrue(waitFor(() -> icon(page, R.id.wishlistIcon) == R.drawable.wishlist));

        page.requireView().findViewById(R.id.callNowLay).performClick();
        // Call now opens the dialer with the support number; getNextStartedActivity returns the
        // last intent the activity started.
        android.content.Intent dial = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18000000000", dial.getDataString());

        // The checklist link opens the question screen for the chosen product family.
        page.requireView().findViewById(R.id.docCheckList).performClick();
        Fragment questions = shownAs(main, app.home.QuestionFragment.class);
        assertTrue(texts(questions.requireView()).contains("Find GST Registration"));
    }

    @Test
    public void freeGstRegistrationOpensItsFreeFamilyPage() {
        signIn(newMobile(), "Asha Rao");
        Activity main = launch(4);
        // Home keeps its free-registration card hidden; a "FREE_GST" message opens the page as MainActivity does.
        android.os.Bundle args = new android.os.Bundle();
        // Only the servicetype of this HomeItem is checked below; it travels to the page as the
        // "data" argument.
        args.putSerializable("data", new com.drarevio.user.model.HomeItem("1", "", "", "freegst", ""));
        app.ui.AppUtils.pushMainFragmentWithArgs((com.drarevio.user.view.MainActivity) main, new app.home.ProductInfoFragment(), args);
        Fragment page = shownAs(main, app.home.ProductInfoFragment.class);
        assertTrue(waitFor(() -> text(page, R.id.title2).equals("GST Registration can be done under below categories:")));
        // The page keeps the HomeItem it was opened with, servicetype included.
        assertEquals("freegst", ((app.home.ProductInfoFragment) page).getItem().getServicetype());
    }

    /**
     * Logo Design opens at ₹799; the checkout shows ₹942.82, which is 799 × 1.18 (799 + 143.82).
     */
    @Test
    public void checkoutAsksForTheEmailThenIsPaidThroughPaymentsAfterAnUnpaidTry() {
        signIn(newMobile(), "Asha Rao");
        Activity main = launch(4);
        tap(shownFragment(main).requireView(), "Logo Design");
        Fragment page = shownAs(main, app.home.ProductInfoFragment.class);
        assertTrue(waitFor(() -> text(page, R.id.price).equals("\u20B9799")));
        pageFinished(page);
        page.requireView().findViewById(R.id.addCart).performClick();
        latestDialog().findViewById(R.id.proceed).performClick();
        // The profile has no email yet: it is asked for, checked and saved before the checkout.
        View ask = latestDialog();
        ((TextView) ask.findViewById(R.id.email)).setText("asha@example");
        // The first address has no dot after the @, so it is rejected and the dialog stays shown.
        ask.findViewById(R.id.save).performClick();
        assertTrue(ask.isShown());
        ((TextView) ask.findViewById(R.id.email)).setText("asha@example.com");
        ask.findViewById(R.id.save).performClick();
        Fragment checkout = shownAs(main, app.home.CheckoutFragment.class);
        assertTrue(waitFor(() -> texts(checkout.requireView()).contains("\u20B9942.82")));
        assertEquals("asha@example.com", text(checkout, R.id.customerEmail));

        // Ordering for someone else needs their details.
        checkout.requireView().findViewById(R.id.someElse).performClick();
        // Drains the intents started so far, so the next check sees only what the Pay tap starts.
        paymentsDrained(main);
        checkout.requireView().findViewById(R.id.confrimPay).performClick();
        idle(500);
        // With someone else chosen and no details filled in, Pay must not start Payments.
        assertFalse(paymentsDrained(main));
        checkout.requireView().findViewById(R.id.mySelf).performClick();
        checkout.requireView().findViewById(R.id.confrimPay).performClick();
        android.content.Intent pay = paymentsStarted(main);
        // The type extra selects the payment route Payments uses.
        assertEquals("razorpay", pay.getStringExtra("type"));
        // Razorpay reports a failure as RESULT_OK with no payment id.
        org.robolectric.Shadows.shadowOf(main).receiveResult(pay, Activity.RESULT_OK, razorpayResult(pay, "", "Payment cancelled by user"));
        // An empty payment id is reported to the user as an incomplete payment.
        assertTrue(waitFor(() -> dialogTexts().contains("Payment was not completed")));
        latestDialog().findViewById(R.id.close).performClick();

        checkout.requireView().findViewById(R.id.confrimPay).performClick();
        pay = paymentsStarted(main);
        // A non-empty id also makes razorpayResult add a signature.
        org.robolectric.Shadows.shadowOf(main).receiveResult(pay, Activity.RESULT_OK, razorpayResult(pay, "pay_T123", "Payment successful"));
        assertTrue(waitFor(() -> dialogTexts().contains("Your order has been placed")));
        tap(latestDialog(), "OK");
        Fragment invoice = shownAs(main, app.order.InvoiceFragment.class);
        // The invoice reached through the success dialog repeats the paid total.
        assertTrue(texts(invoice.requireView()).contains("\u20B9942.82"));
    }

    /**
     * Business Website offers a custom quote rather than a fixed price; the quote's fee is paid
     * before the requirement is sent.
     */
    @Test
    public void customQuoteIsOrderedAfterItsFeeIsPaid() {
        signIn(newMobile(), "Asha Rao");
        Activity main = launch(4);
        tap(shownFragment(main).requireView(), "Business Website");
        Fragment page = shownAs(main, app.home.ProductInfoFragment.class);
        // Waits until the page has installed its ProductPageClient, whose onPageFinished
        // pageFinished then calls.
        assertTrue(waitFor(() -> org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.requireView().findViewById(R.id.webView)).getWebViewClient() instanceof app.home.ProductPageClient));
        pageFinished(page);
        assertTrue(texts(page.requireView()).contains("Request a custom quote"));
        ((TextView) page.requireView().findViewById(R.id.email_et)).setText("asha@example.com");
        page.requireView().findViewById(R.id.submit).performClick();
        // With the requirement still empty, submit shows no dialog at all.
        assertTrue(dialogTexts().isEmpty());
        ((TextView) page.requireView().findViewById(R.id.requirement_et)).setText("A five page website for my bakery");
        page.requireView().findViewById(R.id.submit).performClick();
        latestDialog().findViewById(R.id.proceed).performClick();
        android.content.Intent pay = paymentsStarted(main);
        org.robolectric.Shadows.shadowOf(main).receiveResult(pay, Activity.RESULT_OK, razorpayResult(pay, "pay_Q1", "Payment successful"));
        // The message is found in the joined dialog texts after the fee's success result arrives.
        assertTrue(waitFor(() -> dialogTexts().toString().contains("Your requirement has been sent.")));
    }

    /**
     * Product 19 is saved with servicetype "2 Years" and product 30 with an empty one, both
     * through the wishlist endpoint.
     */
    @Test
    public void wishlistListsSavedProductsAndRemovesOneAfterConfirming() {
        String uid = signIn(newMobile(), "Asha Rao");
        for (String[] id : new String[][] {{"19", "2 Years"}, {"30", ""}}) {
            JsonObject b = new JsonObject();
            b.addProperty("uid", uid);
            b.addProperty("productid", id[0]);
            b.addProperty("servicetype", id[1]);
            backend().call("partnerportal/customeruser/productwishlist", b);
        }
        Activity main = launch(4);
        main.findViewById(R.id.userImage).performClick();
        shownAs(main, app.home.ProfileFragment.class).requireView().findViewById(R.id.wishlist).performClick();
        Fragment list = shownAs(main, app.home.WishListFragment.class);
        assertTrue(waitFor(() -> texts(list.requireView()).containsAll(java.util.Arrays.asList("Logo Design", "DSC Class 3"))));
        // row climbs from the product name to its list row, so that row's own remove button is
        // clicked.
        row(list.requireView(), "Logo Design").findViewById(R.id.remove).performClick();
        assertTrue(dialogTexts().contains("Do you want to remove this product from Wishlist?"));
        tap(latestDialog(), "Remove");
        assertTrue(waitFor(() -> !texts(list.requireView()).contains("Logo Design")));
        // the sub-product keeps its own price on its row and on its page
        assertTrue(texts(row(list.requireView(), "DSC Class 3")).contains("\u20B91899.00"));
        row(list.requireView(), "DSC Class 3").findViewById(R.id.viewDetails).performClick();
        Fragment page = shownAs(main, app.home.ProductInfoFragment.class);
        // The row shows ₹1899.00 while the page shows ₹1899, the same price without decimals.
        assertTrue(waitFor(() -> text(page, R.id.price).equals("\u20B91899")));
        // the page knows the product is on the wishlist
        assertTrue(waitFor(() -> icon(page, R.id.wishlistIcon) == R.drawable.wishlist2));
    }

    /**
     * A new user sees the not-assigned layout; after updateprofile gives the profile a pincode and
     * email, reopening the card shows a manager.
     */
    @Test
    public void relationshipManagerCardCallsWritesAndSavesTheContact() {
        String uid = signIn(newMobile(), "Asha Rao");
        Activity main = launch(4);
        main.findViewById(R.id.srmImage).performClick();
        Fragment none = shownAs(main, app.home.SrmInfoFragment.class);
        assertTrue(waitFor(() -> none.requireView().findViewById(R.id.notAssignSrmLay).isShown()));
        main.onBackPressed();

        JsonObject b = new JsonObject();
        b.addProperty("uid", uid);
        b.addProperty("pincode", "110001");
        b.addProperty("email", "asha@example.com");
        backend().call("partnerportal/customeruser/updateprofile", b);
        // Gives pending work time before the card is opened again.
        idle(300);
        main.findViewById(R.id.srmImage).performClick();
        Fragment srm = shownAs(main, app.home.SrmInfoFragment.class);
        assertTrue(waitFor(() -> texts(srm.requireView()).contains("Ravi Kumar")));
        // One shadow yields the started intents in order: dial, then the messaging app's package,
        // then the contact insert.
        org.robolectric.shadows.ShadowActivity phone = org.robolectric.Shadows.shadowOf(main);
        srm.requireView().findViewById(R.id.phoneLay).performClick();
        assertEquals(android.content.Intent.ACTION_DIAL, phone.getNextStartedActivity().getAction());
        srm.requireView().findViewById(R.id.whatsAppLay).performClick();
        assertEquals("com.whatsapp", phone.getNextStartedActivity().getPackage());
        srm.requireView().findViewById(R.id.addContact).performClick();
        android.content.Intent contact = phone.getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_INSERT, contact.getAction());
        // The contact intent carries the manager's name as its name extra.
        assertEquals("Ravi Kumar", contact.getStringExtra("name"));
    }

    /**
     * The first policy number leaves the form on top; the second fetches a bill that is paid,
     * failing once before succeeding.
     */
    @Test
    public void licPremiumIsFetchedPaidAndItsReceiptLeadsToTheHistory() {
        String uid = signIn(newMobile(), "Asha Rao");
        Activity main = launch(4);
        tap(shownFragment(main).requireView(), "LIC Premium");
        Fragment form = shownAs(main, app.home.InsuranceFragment.class);
        ((TextView) form.requireView().findViewById(R.id.policy)).setText("1234");
        ((TextView) form.requireView().findViewById(R.id.email)).setText("asha@example.com");
        form.requireView().findViewById(R.id.fetch).performClick();
        idle(500);
        assertSame(form, shownFragment(main));
        ((TextView) form.requireView().findViewById(R.id.policy)).setText("87654321");
        form.requireView().findViewById(R.id.fetch).performClick();
        Fragment bill = shownAs(main, app.home.FetchInsuranceFragment.class);
        assertTrue(texts(bill.requireView()).contains("87654321"));

        bill.requireView().findViewById(R.id.pay).performClick();
        android.content.Intent pay = paymentsStarted(main);
        // This payment takes the paytm route.
        assertEquals("paytm", pay.getStringExtra("type"));
        android.content.Intent cancelled = new android.content.Intent().putExtra("message", "Transaction Cancelled");
        // A cancel arrives as RESULT_CANCELED carrying only a message, which the app shows in a
        // dialog.
        org.robolectric.Shadows.shadowOf(main).receiveResult(pay, Activity.RESULT_CANCELED, cancelled);
        assertTrue(waitFor(() -> dialogTexts().contains("Transaction Cancelled")));
        latestDialog().findViewById(R.id.close).performClick();

        bill.requireView().findViewById(R.id.pay).performClick();
        pay = paymentsStarted(main);
        // The success reply echoes txnid and payid from the request's data JSON and adds a
        // response whose STATUS is TXN_SUCCESS.
        JsonObject order = com.google.gson.JsonParser.parseString(pay.getStringExtra("data")).getAsJsonObject();
        android.content.Intent paid = new android.content.Intent()
                .putExtra("txnid", order.get("txnid").getAsString())
                .putExtra("payid", order.get("payid").getAsString())
                .putExtra("response", "{\"STATUS\":\"TXN_SUCCESS\",\"RESPMSG\":\"Txn Success\"}")
                .putExtra("message", "Payment");
        org.robolectric.Shadows.shadowOf(main).receiveResult(pay, Activity.RESULT_OK, paid);
        // A successful payment opens the receipt, which names the service paid for.
        Fragment receipt = shownAs(main, app.bbps.BillingInfoFragment.class);
        assertTrue(waitFor(() -> texts(receipt.requireView()).contains("Success")));
        assertTrue(texts(receipt.requireView()).contains("LIC Premium"));

        tap(receipt.requireView(), "View history");
        Fragment history = shownAs(main, app.home.HistoryFragment.class);
        // History is accepted once it either shows the txnid or has a non-empty list.
        assertTrue(waitFor(() -> texts(history.requireView()).contains(order.get("txnid").getAsString())
                || findList(history.requireView()) != null && findList(history.requireView()).getAdapter().getItemCount() > 0));
        assertTrue(texts(history.requireView()).contains("87654321"));
        // The newest row is the paid premium, the one below it the cancelled try, still pending.
        assertTrue(tapRow(history.requireView(), 1));
        Fragment again = shownAs(main, app.bbps.BillingInfoFragment.class);
        // Tapping the older row opens a new BillingInfoFragment that shows the cancelled try as
        // Pending.
        assertNotSame(receipt, again);
        assertTrue(waitFor(() -> texts(again.requireView()).containsAll(java.util.Arrays.asList("87654321", "Pending"))));
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** Whether a Payments screen was started since the last look; empties the record of started screens. */
    static boolean paymentsDrained(Activity main) {
        // Polls getNextStartedActivityForResult until it returns null, removing each entry and
        // ORing in whether it targeted Payments; two entries with one for Payments give true and
        // leave the record empty.
        boolean payments = false;
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        while ((next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult()) != null) {
            // An intent with no component, an implicit one, never counts.
            payments |= next.intent.getComponent() != null
                    && next.intent.getComponent().getClassName().equals(com.drarevio.user.view.Payments.class.getName());
        }
        return payments;
    }

    /** The Payments screen the app started for a result, its intent. */
    static android.content.Intent paymentsStarted(Activity main) {
        // A one-element array lets the lambda keep the entry it polled, since a captured local
        // must be effectively final.
        org.robolectric.shadows.ShadowActivity.IntentForResult[] started = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // Each poll removes one entry, so entries started before the Payments screen are consumed
        // and skipped.
        assertTrue(waitFor(() -> (started[0] = org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent().getClassName().equals(com.drarevio.user.view.Payments.class.getName())));
        assertEquals(com.drarevio.user.view.Payments.class.getName(), started[0].intent.getComponent().getClassName());
        return started[0].intent;
    }

    /** What Payments hands back after a Razorpay checkout (finishWithPayment): always RESULT_OK. */
    static android.content.Intent razorpayResult(android.content.Intent pay, String paymentId, String message) {
        // order_id and orderid come from the request's data JSON, so the result refers to the
        // order Payments was started for.
        JsonObject order = com.google.gson.JsonParser.parseString(pay.getStringExtra("data")).getAsJsonObject();
        return new android.content.Intent()
                .putExtra("signature", paymentId.isEmpty() ? "" : "sig_" + paymentId)
                .putExtra("paymentId", paymentId)
                .putExtra("order_id", order.get("order_id").getAsString())
                .putExtra("orderid", order.get("orderid").getAsString())
                .putExtra("message", message);
    }

    /** The list row that shows the text. */
    static View row(View root, String text) {
        // Walks up from the matching view until its parent is a RecyclerView; returns null when no
        // view shows the text or no list lies above it.
        View v = find(root, text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** An order bought and paid through the stand-in's own endpoints, then moved to the given status. */
    static String paidOrder(String uid, String productId, String status) {
        // The order is placed and paid through OrdersTest.order; its status is then set directly
        // in the backend's private orders list, found by reflection.
        String id = OrdersTest.order(uid, productId, true);
        try {
            java.lang.reflect.Field f = backend().getClass().getDeclaredField("orders");
            f.setAccessible(true);
            for (Object o : (List<?>) f.get(backend())) {
                JsonObject order = (JsonObject) o;
                if (order.get("id").getAsString().equals(id)) {
                    order.addProperty("order_status", status);
                    // Returns order_num, the number the app displays, not the internal id used for
                    // the lookup.
                    return order.get("order_num").getAsString();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Reached when no stored order has the new id.
        throw new IllegalStateException("order not stored");
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shownAs(Activity main, Class<T> type) {
        assertTrue("expected " + type.getSimpleName() + " but was " + shownFragment(main),
                waitFor(() -> type.isInstance(shownFragment(main)) && shownFragment(main).getView() != null));
        idle(200);
        return (T) shownFragment(main);
    }

    /** The page of the fragment's web view has loaded, as a phone's WebView reports it. */
    static void pageFinished(Fragment f) {
        android.webkit.WebView web = f.requireView().findViewById(R.id.webView);
        // Calls the installed client's onPageFinished directly with a blank URL, standing in for
        // the load the emulated WebView never performs.
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        idle(200);
    }

    /**
     * Returns the drawable resource id the image was created from, or 0 with no drawable, so tests
     * compare it with R.drawable ids.
     */
    static int icon(Fragment f, int id) {
        android.widget.ImageView v = f.requireView().findViewById(id);
        return v.getDrawable() == null ? 0 : org.robolectric.Shadows.shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    static View latestDialog() {
        // Idles first so a dialog opened by the last click is showing before it is read.
        idle(200);
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so null is returned rather than its old view.
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    static List<String> dialogTexts() {
        View d = latestDialog();
        // Returns an empty list when no dialog is showing, so contains checks simply fail rather
        // than throw.
        return d == null ? java.util.Collections.emptyList() : texts(d);
    }

    static String toast() {
        // Text of the most recent toast in the test, which may be one shown by an earlier step.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the clickable view of the index-th row of the first list under root. */
    static boolean tapRow(View root, int index) {
        androidx.recyclerview.widget.RecyclerView list = findList(root);
        // Returns false while the list or the row's view holder is not laid out yet, so it can be
        // polled inside waitFor.
        if (list == null) {
            return false;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(index);
        if (row == null) {
            return false;
        }
        View v = clickable(row.itemView);
        return v != null && v.performClick();
    }

    static View clickable(View v) {
        // Depth-first search that returns the first view with a click listener, checking the view
        // itself before its children.
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    static androidx.recyclerview.widget.RecyclerView findList(View root) {
        // Depth-first search for the first shown RecyclerView; a list that is not shown is
        // skipped, but its children are still searched.
        if (root instanceof androidx.recyclerview.widget.RecyclerView && root.isShown()) {
            return (androidx.recyclerview.widget.RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView r = findList(((ViewGroup) root).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

}
