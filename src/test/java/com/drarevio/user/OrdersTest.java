/*
 * Robolectric tests for the orders tab, the four pages of one order (activity, details,
 * requirements, delivery) and the checkout-to-invoice flow. Orders are bought and paid through
 * backend().call in order(). The screens are reached through the bottom menu, through a push
 * intent, or by pushing fragments directly, and ManageOrderFragment's pages are read by index
 * through getPages. File choices are made by answering the activity's pending GET_CONTENT request
 * with files written to the temp directory. The checkout flow answers the payment activity's
 * result and confirms the order dialog, which leads to InvoiceFragment.
 */
package com.drarevio.user;

import static com.drarevio.user.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevio.user.view.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.order.InvoiceFragment;
import app.order.ManageOrderFragment;
import app.order.OrderActivityFragment;
import app.order.OrderFragment;
import app.order.OrderRequirementFragment;

/** The orders tab, one order's four tabs (activity, details, requirements, delivery) and the invoice after checkout. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so a whole list is laid out at once.
@Config(qualifiers = "w411dp-h1600dp")
public class OrdersTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, so the shared settle step
     * always takes place.
     */
    @After
    public void settle() {
        AppTestSupport.settle();
    }

    /** Buys a catalogue product through the stand-in as checkout does; pays it when asked. Returns the order id. */
    static String order(String uid, String productId, boolean pay) {
        // The purchase uses fixed customer details and an empty service type.
        JsonObject b = new JsonObject();
        b.addProperty("uid", uid);
        b.addProperty("productid", productId);
        b.addProperty("servicetype", "");
        b.addProperty("cname", "Asha Rao");
        b.addProperty("cemail", "asha@example.com");
        b.addProperty("cmobile", "9876543210");
        // The purchase answer carries two ids: orderid is returned to the caller, and order_id is
        // what the payment call needs.
        JsonObject data = backend().call("partnerportal/customeruser/orderpurchase", b).getAsJsonObject("data");
        String id = data.get("orderid").getAsString();
        // Without payment the order stays unpaid, and the tests below show it as payment pending
        // with no chat, invoice or requirements.
        if (pay) {
            JsonObject p = new JsonObject();
            p.addProperty("uid", uid);
            p.addProperty("orderid", id);
            p.addProperty("order_id", data.get("order_id").getAsString());
            p.addProperty("payment_id", "pay_test1");
            backend().call("partnerportal/customeruser/orderpayment", p);
        }
        return id;
    }

    static RecyclerView menuList(MainActivity main) {
        // The menu list is found by adapter identity (==) with the model's menuAdapter, not by its
        // view id.
        return find(main.getWindow().getDecorView(), v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() == main.model.menuAdapter);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, java.util.function.Predicate<View> p) {
        // The search is pre-order and depth-first, so the root itself is returned when it matches;
        // the unchecked cast means the caller's type must fit the view found.
        if (p.test(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), p);
                if (v != null) return (T) v;
            }
        }
        return null;
    }

    /** Taps a row as a finger does: the first view in it that listens for clicks. */
    static void tap(View row) {
        // The row itself is tried first, then its descendants in order, so the outermost clickable
        // view is the one tapped.
        View v = find(row, View::hasOnClickListeners);
        assertNotNull(v);
        v.performClick();
        idle(200);
    }

    /** Starts the app and taps the orders item (id 4) of the bottom menu. */
    static MainActivity openOrders() {
        // Child 3 is the fourth menu item, and the tall screen size makes sure every item is laid
        // out as a child.
        MainActivity main = (MainActivity) launch(3);
        menuList(main).getChildAt(3).performClick();
        idle(200);
        assertTrue(shownFragment(main) instanceof OrderFragment);
        return main;
    }

    /** Opens an order as a push message about it does: MainActivity started with the push event. */
    static ManageOrderFragment openFromPush(String orderId) {
        // A fixed device id is written to secure settings before the push intent starts the
        // activity.
        android.provider.Settings.Secure.putString(app().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        Intent push = new Intent(app(), MainActivity.class);
        // The payload is JSON whose userdata again holds the ORDER event together with the order
        // id.
        push.putExtra("PUSH_RECEIVE_EVENT", "{\"event\":\"ORDER\",\"userdata\":{\"event\":\"ORDER\",\"id\":\"" + orderId + "\"}}");
        MainActivity main = (MainActivity) start(push);
        assertTrue(waitFor(() -> shownFragment(main) instanceof ManageOrderFragment));
        return (ManageOrderFragment) shownFragment(main);
    }

    /** The view of one of the manage-order pages, once the pager has made it. */
    static View page(ManageOrderFragment manage, int index) {
        // The waitFor result is ignored, so if the page still has no view, requireView throws on
        // the next line.
        waitFor(() -> manage.getPages().get(index).getView() != null);
        return manage.getPages().get(index).requireView();
    }

    static String shown(View v) {
        // The list of texts is joined into one string, so contains also matches inside a longer
        // text, for example "Processing, (3)".
        return texts(v).toString();
    }

    static File file(String name, int size) throws Exception {
        // The file is zero-filled and exactly size bytes long, and a file with the same name in
        // the temp directory is overwritten.
        File f = new File(System.getProperty("java.io.tmpdir"), name);
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    /** Hands the picker the app launched a chosen file, as the system's file chooser does. */
    static void pick(Activity activity, File f) {
        // The request that the attach button made is taken off the queue, checked to be
        // GET_CONTENT, and answered OK with the file's Uri.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle(200);
    }

    @Test
    public void ordersTabListsOrdersByStateWithCountsAndOpensOne() {
        String uid = signIn(newMobile(), "Asha Rao");
        // Two paid orders and one unpaid order all count under Processing, which gives the count
        // of 3.
        order(uid, "1", true);
        order(uid, "4", true);
        order(uid, "12", false);
        MainActivity main = openOrders();
        OrderFragment orders = (OrderFragment) shownFragment(main);
        View root = orders.requireView();
        assertTrue(waitFor(() -> shown(root).contains("Processing, (3)")));
        assertTrue(shown(root).contains("Completed, (0)"));
        // The tab selected first has no orders, so its empty message shows until a tab is tapped.
        assertTrue(shown(root).contains("No orders yet"));
        // The state tabs are told apart from the order list by adapter identity with the model's
        // getCompletedTabState.
        RecyclerView tabs = find(root, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() == orders.model.getCompletedTabState());
        // Tapping the second tab brings up the three orders, paid and unpaid alike.
        tap(tabs.getChildAt(1));
        assertTrue(waitFor(() -> shown(root).contains("GST Return Filing - Monthly")));
        assertTrue(shown(root).contains("GST Registration - Proprietorship"));
        assertTrue(shown(root).contains("Payment Pending"));
        assertFalse(shown(root).contains("No orders yet"));
        // the answer is kept for the next start
        assertTrue(new app.session.SessionStore(11).getString("orders").contains("GST Return Filing - Monthly"));
        RecyclerView list = find(root, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() == orders.model.getOrderListState());
        tap(list.getChildAt(1));
        Fragment opened = shownFragment(main);
        assertTrue(opened instanceof ManageOrderFragment);
        // The activity page is index 0, and its thread opens with the order number.
        assertTrue(waitFor(() -> shown(page((ManageOrderFragment) opened, 0)).contains("Order #ORD")));
        assertEquals(4, ((ManageOrderFragment) opened).getPages().size());
        // back returns to the list as it was left
        opened.requireView().findViewById(R.id.back).performClick();
        assertTrue(waitFor(() -> shownFragment(main) == orders && orders.requireView().isShown()));
        // After coming back, the tab list still has its three tabs.
        assertEquals(3, tabs.getAdapter().getItemCount());
        // another order opens with its own thread
        String firstNum = ((ManageOrderFragment) opened).getPages().get(0).requireArguments().getString("orderId");
        tap(list.getChildAt(0));
        Fragment next = shownFragment(main);
        assertTrue(next instanceof ManageOrderFragment && next != opened);
        String nextId = ((ManageOrderFragment) next).getPages().get(0).requireArguments().getString("orderId");
        assertNotEquals(firstNum, nextId);
        // The thread of the second order names that order's own number, so no stale thread from
        // the first order is shown.
        assertTrue(waitFor(() -> shown(page((ManageOrderFragment) next, 0)).contains("Order #ORD" + nextId + " created.")));
    }

    @Test
    public void cachedOrdersShowWhileTheListIsFetched() {
        String uid = signIn(newMobile(), "Ravi Kumar");
        // A cached answer with one completed order is stored before launch, with empty Processing
        // and Cancelled lists.
        new app.session.SessionStore(11).put("orders", "{\"Completed\":[{\"id\":\"77\",\"name\":\"Old filing\",\"order_date\":\"2026-01-01 10:00:00\",\"order_num\":\"ORD77\",\"customer_name\":\"Ravi\",\"document_status\":\"\",\"img\":\"\",\"order_status\":\"Completed\",\"price\":\"10\"}],\"Processing\":[],\"Cancelled\":[]}");
        MainActivity main = (MainActivity) launch(3);
        menuList(main).getChildAt(3).performClick();
        // Pending transactions are run now so the orders fragment and its view exist without
        // idling the looper.
        main.getSupportFragmentManager().executePendingTransactions();
        View root = shownFragment(main).requireView();
        // lay the screen out at once, before the answer can arrive
        View decor = main.getWindow().getDecorView();
        // The window is measured and laid out at its current size before the looper runs, so the
        // rows show the cached data while the network answer is still queued.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        assertTrue(shown(root).contains("Old filing"));
        assertTrue(shown(root).contains("Completed, (1)"));
        // Both day formats are accepted: with and without a leading zero.
        assertTrue(shown(root).contains("01 Jan 2026") || shown(root).contains("1 Jan 2026"));
        // the answer (no orders on the server) replaces the cache
        assertTrue(waitFor(() -> shown(root).contains("No orders yet")));
        assertTrue(shown(root).contains("Completed, (0)"));
    }

    @Test
    public void manageOrderFromAPushMessageSwitchesBetweenItsFourTabs() {
        String uid = signIn(newMobile(), "Asha Rao");
        String id = order(uid, "1", true);
        ManageOrderFragment manage = openFromPush(id);
        View root = manage.requireView();
        // Each tab button selects one page: delivery is 3, details 1, requirements 2 and activity
        // 0. The payment message shows on both the delivery page and the activity page.
        root.findViewById(R.id.deliveryTab).performClick();
        assertTrue(waitFor(() -> shown(page(manage, 3)).contains("Payment received. Please upload the required documents.")));
        root.findViewById(R.id.detailsTab).performClick();
        assertTrue(waitFor(() -> shown(page(manage, 1)).contains("GST Registration - Proprietorship")));
        root.findViewById(R.id.requireTab).performClick();
        assertTrue(waitFor(() -> shown(page(manage, 2)).contains("PAN card")));
        root.findViewById(R.id.activityTab).performClick();
        assertTrue(waitFor(() -> shown(page(manage, 0)).contains("Payment received. Please upload the required documents.")));
    }

    @Test
    public void aCommentIsSentWithAndWithoutAFile() throws Exception {
        String uid = signIn(newMobile(), "Asha Rao");
        ManageOrderFragment manage = openFromPush(order(uid, "4", true));
        OrderActivityFragment activity = (OrderActivityFragment) manage.getPages().get(0);
        // The chat bar shows only for a paid order (the unpaid test below checks that it is
        // hidden).
        assertTrue(waitFor(() -> page(manage, 0).findViewById(R.id.bottomChatLay).isShown()));
        View root = page(manage, 0);
        ((EditText) root.findViewById(R.id.etMessage)).setText("When will it be filed?");
        root.findViewById(R.id.sendChat).performClick();
        assertTrue(waitFor(() -> shown(root).contains("When will it be filed?")));
        // A sent comment also clears the input field.
        assertEquals("", ((EditText) root.findViewById(R.id.etMessage)).getText().toString());

        root.findViewById(R.id.attachActivity).performClick();
        pick(activity.requireActivity(), file("sales.pdf", 2000));
        // The chosen file's name is shown as a pending attachment before it is sent.
        assertTrue(shown(root).contains("sales.pdf"));
        ((EditText) root.findViewById(R.id.etMessage)).setText("Sales invoices attached");
        root.findViewById(R.id.sendChat).performClick();
        assertTrue(waitFor(() -> shown(root).contains("Sales invoices attached")));
        // The pending attachment view is hidden again once the comment has been sent.
        assertFalse(root.findViewById(R.id.attechActivityView).isShown());
        // the sent file opens from its comment
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // The last row is the newest comment, and its data binding gives access to the attachment
        // area for the click.
        app.binding.ChatMessageBaseBinding row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(list.getChildCount() - 1));
        row.attachmentLayout.performClick();
        Intent view = shadowOf(manage.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The sent file opens with an ACTION_VIEW intent whose address ends in .pdf.
        assertTrue(view.getDataString().endsWith(".pdf"));
    }

    @Test
    public void aFileWithAShortOrUpperCaseNameIsAttached() throws Exception {
        String uid = signIn(newMobile(), "Asha Rao");
        ManageOrderFragment manage = openFromPush(order(uid, "4", true));
        assertTrue(waitFor(() -> page(manage, 0).findViewById(R.id.bottomChatLay).isShown()));
        View root = page(manage, 0);
        root.findViewById(R.id.attachActivity).performClick();
        // A two-letter base name and an upper-case extension are both accepted as image or PDF
        // files.
        pick(manage.requireActivity(), file("ab.pdf", 2000));
        assertTrue(shown(root).contains("ab.pdf"));
        root.findViewById(R.id.attachActivity).performClick();
        pick(manage.requireActivity(), file("SCAN.JPG", 2000));
        assertTrue(shown(root).contains("SCAN.JPG"));
    }

    @Test
    public void aWrongFileTypeOrAnEmptyCommentIsRefused() throws Exception {
        String uid = signIn(newMobile(), "Asha Rao");
        ManageOrderFragment manage = openFromPush(order(uid, "4", true));
        assertTrue(waitFor(() -> page(manage, 0).findViewById(R.id.bottomChatLay).isShown()));
        View root = page(manage, 0);
        root.findViewById(R.id.attachActivity).performClick();
        // A .txt file is refused with a message dialog instead of being attached.
        pick(manage.requireActivity(), file("notes.txt", 100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please select Image or PDF file", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        // Sending with no text and no attachment is refused with a toast.
        root.findViewById(R.id.sendChat).performClick();
        assertTrue(waitFor(() -> "Please write a message".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theSupportButtonOfACommentRaisesATicketAndTheThreadReloads() throws Exception {
        String uid = signIn(newMobile(), "Asha Rao");
        ManageOrderFragment manage = openFromPush(order(uid, "4", true));
        View root = page(manage, 0);
        assertTrue(waitFor(() -> shown(root).contains("Payment received. Please upload the required documents.")));
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // the admin's payment message carries the support button
        tap(list.getChildAt(list.getChildCount() - 1));
        Fragment shown = shownFragment(manage.requireActivity());
        assertTrue(shown instanceof app.home.CreateTicketFragment);
        // The ticket screen receives the order number, which is the order id with "ORD" in front.
        assertEquals("ORD" + manage.getPages().get(0).requireArguments().getString("orderId"), shown.requireArguments().getString("orderId"));
        // once the ticket is raised, its screen hands back "create_ticket" and the thread reloads
        JsonObject note = new JsonObject();
        note.addProperty("uid", uid);
        note.addProperty("orderid", manage.getPages().get(0).requireArguments().getString("orderId"));
        note.addProperty("comment", "I raised a ticket about this order");
        // A comment is added on the server first, so its text can only appear once the thread has
        // really reloaded.
        backend().call("partnerportal/customeruser/orderactivitycreate", note);
        // The ticket action is invoked directly on the ticket fragment instead of filling in its
        // form.
        new app.home.CreateTicketAction((app.home.CreateTicketFragment) shown).invoke();
        assertTrue(waitFor(() -> shownFragment(manage.requireActivity()) == manage));
        assertTrue(waitFor(() -> shown(root).contains("I raised a ticket about this order")));
    }

    @Test
    public void detailsShowPricesAndTheInvoiceOpens() {
        String uid = signIn(newMobile(), "Asha Rao");
        String id = order(uid, "1", true);
        ManageOrderFragment manage = openFromPush(id);
        manage.requireView().findViewById(R.id.detailsTab).performClick();
        View root = page(manage, 1);
        assertTrue(waitFor(() -> shown(root).contains("GST Registration - Proprietorship")));
        // The price is shown with the rupee sign and two decimals.
        assertTrue(shown(root).contains("\u20B9999.00"));
        root.findViewById(R.id.downloadInvoice).performClick();
        Intent view = shadowOf(manage.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The invoice opens with ACTION_VIEW on an address that ends in files/invoice-<id>.pdf.
        assertTrue(view.getDataString().endsWith("files/invoice-" + id + ".pdf"));
    }

    @Test
    public void anUnpaidOrderHasNoInvoiceAndNoRequirementsYet() {
        String uid = signIn(newMobile(), "Asha Rao");
        ManageOrderFragment manage = openFromPush(order(uid, "1", false));
        assertTrue(waitFor(() -> shown(page(manage, 0)).contains("created.")));
        assertFalse(page(manage, 0).findViewById(R.id.bottomChatLay).isShown());
        manage.requireView().findViewById(R.id.detailsTab).performClick();
        assertTrue(waitFor(() -> shown(page(manage, 1)).contains("GST Registration - Proprietorship")));
        assertFalse(page(manage, 1).findViewById(R.id.downloadInvoice).isShown());
        manage.requireView().findViewById(R.id.requireTab).performClick();
        // For an unpaid order, the requirements tab shows this toast and keeps its main layout
        // hidden.
        assertTrue(waitFor(() -> "Please complete the payment for this order first".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(page(manage, 2).findViewById(R.id.mainLayout).isShown());
    }

    @Test
    public void requirementsUploadDeleteAndSubmit() throws Exception {
        String uid = signIn(newMobile(), "Asha Rao");
        ManageOrderFragment manage = openFromPush(order(uid, "4", true));
        manage.requireView().findViewById(R.id.requireTab).performClick();
        View root = page(manage, 2);
        assertTrue(waitFor(() -> shown(root).contains("Sales invoices")));
        assertTrue(shown(root).contains("Purchase invoices"));
        // a query without documents is refused
        ((EditText) root.findViewById(R.id.requirmentEt)).setText("Monthly return for March");
        // Start order waits for the confirmation box
        assertFalse(root.findViewById(R.id.startOrder).isEnabled());
        ((android.widget.CheckBox) root.findViewById(R.id.checkBoxOrder)).setChecked(true);
        assertTrue(root.findViewById(R.id.startOrder).isEnabled());
        root.findViewById(R.id.startOrder).performClick();
        assertTrue(waitFor(() -> "Please upload the required documents".equals(ShadowToast.getTextOfLatestToast())));

        // only images and PDFs are taken
        root.findViewById(R.id.attechRequire).performClick();
        // A .txt file is refused with a dialog, and the dialog is then closed through its close
        // button.
        pick(manage.requireActivity(), file("march.txt", 300));
        assertEquals("Please select Image or PDF file", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // two files chosen at once
        root.findViewById(R.id.attechRequire).performClick();
        Intent asked = shadowOf(manage.requireActivity()).getNextStartedActivityForResult().intent;
        // The attach request must allow choosing several files at once.
        assertTrue(asked.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Two file Uris go back in one ClipData, the way a picker returns a choice of several
        // files.
        android.content.ClipData both = android.content.ClipData.newRawUri("files", Uri.fromFile(file("march-sales.pdf", 3000)));
        both.addItem(new android.content.ClipData.Item(Uri.fromFile(file("march-purchase.pdf", 3000))));
        Intent chosen = new Intent();
        chosen.setClipData(both);
        shadowOf(manage.requireActivity()).receiveResult(asked, Activity.RESULT_OK, chosen);
        OrderRequirementFragment req = (OrderRequirementFragment) manage.getPages().get(2);
        // The test waits until both files are listed and the second has been given ids, which
        // shows that its upload finished.
        assertTrue(waitFor(() -> req.getUploadedDocs().size() == 2 && !req.getUploadedDocs().get(1).getIds().isEmpty()));
        assertTrue(shown(root).contains("march-purchase.pdf"));

        // remove the second one after its confirm
        RecyclerView files = root.findViewById(R.id.fileRecyclerView);
        // Tapping the second file row asks for confirmation before it is removed.
        tap(files.getChildAt(1));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to remove this document?", ((TextView) confirm.findViewById(R.id.msg)).getText().toString());
        confirm.findViewById(R.id.yes).performClick();
        assertTrue(waitFor(() -> !shown(root).contains("march-purchase.pdf")));
        assertTrue(shown(root).contains("march-sales.pdf"));

        // The requirement is submitted with one document still attached.
        root.findViewById(R.id.startOrder).performClick();
        assertTrue(waitFor(() -> "Your requirement has been submitted".equals(ShadowToast.getTextOfLatestToast())));
        // After submitting, the query text is shown and the start button is hidden.
        assertTrue(waitFor(() -> shown(root).contains("Monthly return for March") && !root.findViewById(R.id.startOrder).isShown()));
    }

    @Test
    public void deliveryShowsTheOrderStatus() {
        String uid = signIn(newMobile(), "Asha Rao");
        // Product 12 is left unpaid, so the delivery page reports that it is waiting for payment
        // and offers no download.
        ManageOrderFragment manage = openFromPush(order(uid, "12", false));
        manage.requireView().findViewById(R.id.deliveryTab).performClick();
        assertTrue(waitFor(() -> shown(page(manage, 3)).contains("Waiting for the payment")));
        assertFalse(page(manage, 3).findViewById(R.id.attechmentDownload).isShown());
    }

    /** Buys product 4 through the checkout screen and pays; returns the activity once the order dialog is confirmed. */
    static MainActivity checkoutAndPay() {
        MainActivity main = (MainActivity) launch(3);
        android.os.Bundle args = new android.os.Bundle();
        args.putString("productId", "4");
        args.putString("servicetype", "");
        // Checkout is pushed directly with product "4" and an empty service type, without going
        // through the product pages.
        app.ui.AppUtils.pushFragmentWithArgs(main, new app.home.CheckoutFragment(), args);
        assertTrue(waitFor(() -> shownFragment(main) instanceof app.home.CheckoutFragment));
        View checkout = shownFragment(main).requireView();
        ((EditText) checkout.findViewById(R.id.customerEmail)).setText("asha@example.com");
        checkout.findViewById(R.id.confrimPay).performClick();
        // peek leaves the request queued, so the get on the next line still returns it.
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null));
        Intent pay = shadowOf(main).getNextStartedActivityForResult().intent;
        // The payment activity's success result is answered with a message, a signature and a
        // payment id that nanoTime makes unique on each run.
        shadowOf(main).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("message", "Payment successful")
                .putExtra("paymentId", "pay_" + System.nanoTime()).putExtra("signature", "sig"));
        // The test waits for a showing dialog that has an OK button, which is the order
        // confirmation, before clicking it.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(waitFor(() -> shownFragment(main) instanceof InvoiceFragment));
        return main;
    }

    @Test
    public void afterCheckoutTheInvoiceShowsAndLeadsToTheRequirements() {
        signIn(newMobile(), "Asha Rao");
        MainActivity main = checkoutAndPay();
        View root = shownFragment(main).requireView();
        assertTrue(waitFor(() -> shown(root).contains("GST Return Filing - Monthly")));
        // The invoice page says it will redirect the user to submit documents.
        assertTrue(shown(root).contains("redirecting you to submit your documents"));
        root.findViewById(R.id.downloadInvoice).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().contains("files/invoice-"));
        // Next leads to the order and its requirements page, index 2.
        root.findViewById(R.id.next).performClick();
        assertTrue(waitFor(() -> shownFragment(main) instanceof ManageOrderFragment));
        ManageOrderFragment manage = (ManageOrderFragment) shownFragment(main);
        assertTrue(waitFor(() -> shown(page(manage, 2)).contains("Sales invoices")));
    }

    @Test
    public void anInvoiceThatFailsToLoadStillLeadsToTheOrderOnceClosed() {
        signIn(newMobile(), "Asha Rao");
        MainActivity main = (MainActivity) launch(3);
        android.os.Bundle args = new android.os.Bundle();
        // "404" is not an order the backend knows, so loading the invoice fails and a dialog with
        // a close button shows.
        args.putString("orderId", "404");
        app.ui.AppUtils.pushFragmentWithArgs(main, new InvoiceFragment(), args);
        assertTrue(waitFor(() -> dialogWith(R.id.close) != null));
        dialogWith(R.id.close).findViewById(R.id.close).performClick();
        // Closing the error dialog still leads to the order screen.
        assertTrue(waitFor(() -> shownFragment(main) instanceof ManageOrderFragment));
    }

    @Test
    public void theInvoiceRedirectsByItselfAndBackRestartsTheApp() {
        signIn(newMobile(), "Asha Rao");
        MainActivity main = checkoutAndPay();
        View root = shownFragment(main).requireView();
        assertTrue(waitFor(() -> shown(root).contains("GST Return Filing - Monthly")));
        // Advancing the clock 11000 ms must trigger the invoice's own redirect, so the delay has
        // to be shorter than that.
        idle(11000);
        assertTrue(waitFor(() -> shownFragment(main) instanceof ManageOrderFragment));
        main.getOnBackPressedDispatcher().onBackPressed();
        // Back after the redirect starts MainActivity again and finishes the current instance.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
