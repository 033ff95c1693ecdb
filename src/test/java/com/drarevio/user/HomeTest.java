/*
 * Robolectric tests that drive MainActivity through the home screen, its shortcuts and offer
 * slider, and the Messages and Search tabs. Each test signs in a new mobile number, seeds data
 * with backend().call (tickets, a changed offers list), launches the activity, and then polls the
 * view tree with waitFor until the expected text or fragment appears. The helpers at the bottom
 * find views by their text and climb to the ancestor that handles clicks, search the window for
 * the unread badge, and reach ViewPager pages and the SwipeRefreshLayout listener by reflection.
 * They also read whichever dialog is showing.
 */
package com.drarevio.user;

import static com.drarevio.user.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.drarevio.user.view.MainActivity;
import com.drarevio.user.view.WebActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.bbps.RechargeServicesFragment;
import app.home.AccountServicesFragment;
import app.home.ComingSoonFragment;
import app.home.DocumentCheckFragment;
import app.home.HomeFragment;
import app.home.InsuranceFragment;
import app.home.MessageFragment;
import app.home.ProductInfoFragment;
import app.home.ProfileFragment;
import app.home.SearchFragment;
import app.home.SrmInfoFragment;
import app.home.TicketDetailFragment;
import app.home.TicketsFragment;
import app.home.WalletFragment;
import app.order.OrderFragment;

/** Home, its sections and shortcuts, the Messages and Search tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, so the shared settle step
     * always takes place.
     */
    @After
    public void settle() {
        AppTestSupport.settle();
    }

    @Test
    public void homeShowsProfileOffersCountsAndSectionsAndRefreshes() {
        // The ticket is created before launch, so the first load of home already counts one
        // ticket.
        String uid = signIn(newMobile(), "Asha Rao");
        ticket(uid, "Payment not reflected");
        MainActivity main = (MainActivity) launch(4);
        HomeFragment home = (HomeFragment) shownFragment(main);
        View root = home.requireView();
        // waitFor polls until both the profile name and the seeded ticket's count of "1" have
        // loaded.
        assertTrue(waitFor(() -> texts(root).contains("Asha Rao") && text(root, R.id.recentTicket).equals("1")));
        assertTrue(texts(root).containsAll(java.util.List.of("GST Registration", "Mobile Prepaid", "Logo Design",
                "LIC Premium", "Open a Bank Account", "Business Loan")));
        // The slider adapter holds one page per catalogue offer, which is three here.
        assertEquals(3, ((ViewPager) root.findViewById(R.id.viewPager)).getAdapter().getCount());
        // two unread messages (welcome, ticket) make the Messages badge
        assertTrue(waitFor(() -> badge(main).equals("2")));

        // the offers slider pages by itself and stops while home is hidden
        com.drarevio.user.slider.SliderViewPager slider = root.findViewById(R.id.viewPager);
        int page = slider.getCurrentItem();
        // Advancing the clock 3100 ms must change the page without any input, so the auto-scroll
        // period has to be shorter than that.
        idle(3100);
        assertNotEquals(page, slider.getCurrentItem());

        // This ticket is added after home has loaded, so the count can reach "2" only if the
        // refresh fetches again.
        ticket(uid, "Invoice needs a correction");
        pullToRefresh(root.findViewById(R.id.swipeRefreshLayout));
        assertTrue(waitFor(() -> text(root, R.id.recentTicket).equals("2")));

        root.findViewById(R.id.userImage).performClick();
        assertTrue(waitFor(() -> shownFragment(main) instanceof ProfileFragment));
        // Opening the profile hides home, and the slider that was left behind must have stopped
        // scrolling.
        assertFalse(slider.isAutoScroll());
    }

    @Test
    public void aSessionTheServiceNoLongerKnowsSignsOutToLogin() {
        signIn(newMobile(), "Old Account");
        // The stored user_id is replaced with an id the backend does not know, and commit writes
        // it before launch reads it.
        app().getSharedPreferences(app().getPackageName(), android.content.Context.MODE_PRIVATE).edit()
                .putString("user_id", "no-such-user").commit();
        Activity shown = launch(6);
        assertTrue(ShadowToast.showedToast("Your session has expired, please login again!!"));
        assertTrue(shownFragment(shown) instanceof app.auth.ui.LoginFragment);
        // The sign-out also clears the stored user_id, which reads back as the default "".
        assertEquals("", app().getSharedPreferences(app().getPackageName(), android.content.Context.MODE_PRIVATE).getString("user_id", ""));
    }

    @Test
    public void homeServiceItemsOpenWhatTheirIdAndTypeSay() {
        signIn(newMobile(), "Ravi Kumar");
        MainActivity main = (MainActivity) launch(4);
        View root = shownFragment(main).requireView();
        assertTrue(waitFor(() -> texts(root).contains("Logo Design")));

        // assertOpens waits for the fragment and for its view, and homeView steps back to home
        // before each later tap.
        assertOpens(main, () -> tapText(root, "Logo Design"), ProductInfoFragment.class);
        assertOpens(main, () -> tapText(homeView(main), "LIC Premium"), InsuranceFragment.class);
        assertOpens(main, () -> tapText(homeView(main), "See all"), RechargeServicesFragment.class);
        assertOpens(main, () -> tapText(homeView(main), "Flyer Printing"), ComingSoonFragment.class);
        assertOpens(main, () -> tapText(homeView(main), "Accounting services"), AccountServicesFragment.class);

        tapText(homeView(main), "Open a Bank Account");
        // The bank account item starts WebActivity instead of a fragment, with type "api" and a
        // redirect address.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("api", web.getStringExtra("type"));
        assertTrue(web.getStringExtra("url").contains("api/redirect?page=account"));

        // a bill service needs a pincode on the profile first
        tapText(homeView(main), "Electricity");
        assertEquals("Please add your pincode to your profile to use this service.", dialogMessage(R.id.msg));
    }

    @Test
    public void homeShortcutsOpenOrdersTicketsProfileSrmAndChecklist() {
        signIn(newMobile(), "Meena Shah");
        MainActivity main = (MainActivity) launch(4);
        assertTrue(waitFor(() -> shownFragment(main) instanceof HomeFragment));
        assertOpens(main, () -> homeView(main).findViewById(R.id.recentTicketClick).performClick(), TicketsFragment.class);
        assertOpens(main, () -> homeView(main).findViewById(R.id.userImage).performClick(), ProfileFragment.class);
        assertOpens(main, () -> homeView(main).findViewById(R.id.srmImage).performClick(), SrmInfoFragment.class);
        assertOpens(main, () -> homeView(main).findViewById(R.id.docCheckList).performClick(), DocumentCheckFragment.class);
        assertOpens(main, () -> homeView(main).findViewById(R.id.recentOrderClick).performClick(), OrderFragment.class);
        // Reaching orders through the home shortcut also moves the bottom menu's selection to
        // position 4.
        assertEquals(4, main.model.menuAdapter.getSelectedPosition());
    }

    @Test
    public void offerBannersOpenTheirWebLinkOrTheOffer() {
        signIn(newMobile(), "Meena Shah");
        JsonArray offers = backend().catalog.getAsJsonArray("offers");
        // A copy of offers[1] with a web address is put in front of the catalogue's own offers, so
        // the originals move to positions 1, 2 and 3.
        JsonObject web = offers.get(1).getAsJsonObject().deepCopy();
        web.addProperty("url", backend().baseUrl() + "page/offer");
        JsonArray withWeb = new JsonArray();
        withWeb.add(web);
        withWeb.addAll(offers);
        backend().catalog.add("offers", withWeb);
        MainActivity main;
        ViewPager slider;
        try {
            main = (MainActivity) launch(4);
            slider = homeView(main).findViewById(R.id.viewPager);
            // At least two pages must be laid out before the slider can be tested.
            assertTrue(waitFor(() -> slider.getChildCount() >= 2));
        } finally {
            // The catalogue gets its offers back even if launch fails, so later tests see the
            // usual list; this app has already loaded the changed one.
            backend().catalog.add("offers", offers);
        }
        // a web link opens the web screen on its address, "#" does nothing, no link opens the offer
        slider.setCurrentItem(1, false);
        ((ViewGroup) page(slider, 0)).getChildAt(0).performClick();
        // start turns the recorded intent into a running WebActivity, so the address its WebView
        // loaded can be read.
        WebActivity page = (WebActivity) start(shadowOf(main).getNextStartedActivity());
        assertEquals(backend().baseUrl() + "page/offer", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        ((ViewGroup) page(slider, 1)).getChildAt(0).performClick();
        // null means the tap on page 1 started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertOpens(main, () -> ((ViewGroup) page(slider, 2)).getChildAt(0).performClick(), WalletFragment.class);
    }

    @Test
    public void notificationsOffShowsThePromptWhichAsksForThePermission() {
        signIn(newMobile(), "Karan Mehta");
        // Notifications are turned off before launch, so the prompt shows as the activity starts.
        shadowOf((android.app.NotificationManager) app().getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        MainActivity main = (MainActivity) launch(4);
        Dialog prompt = dialog();
        assertNotNull(prompt);
        prompt.findViewById(R.id.allow).performClick();
        // Only the first requested permission is checked, and it must be the post-notifications
        // one.
        assertTrue(shadowOf(main).getLastRequestedPermission().requestedPermissions[0].contains("POST_NOTIFICATIONS"));
        prompt.findViewById(R.id.close).performClick();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void messagesListTapMarksReadDropsTheBadgeAndOpensTheTicket() {
        String uid = signIn(newMobile(), "Sunita Iyer");
        JsonObject t = ticket(uid, "Refund not received");
        MainActivity main = (MainActivity) launch(4);
        tapText(main.getWindow().getDecorView(), "Messages");
        assertTrue(waitFor(() -> shownFragment(main) instanceof MessageFragment));
        View list = shownFragment(main).requireView();
        assertTrue(waitFor(() -> texts(list).stream().anyMatch(s -> s.startsWith("Ticket ")) && texts(list).stream().anyMatch(s -> s.startsWith("Welcome, Sunita"))));
        // The welcome message and the ticket message count as two unread messages.
        assertTrue(waitFor(() -> badge(main).equals("2")));

        // The ticket line is found by its prefix, because the rest of its text comes from the
        // backend.
        String line = texts(list).stream().filter(s -> s.startsWith("Ticket ")).findFirst().get();
        tapText(list, line);
        assertTrue(waitFor(() -> shownFragment(main) instanceof TicketDetailFragment));
        // The detail screen receives the id of the ticket created above as its "ticket_id"
        // argument.
        assertEquals(t.get("id").getAsString(), shownFragment(main).requireArguments().getString("ticket_id"));
        main.onBackPressed();
        // Once the ticket is opened and the user comes back, the badge drops by one.
        assertTrue(waitFor(() -> shownFragment(main) instanceof MessageFragment && badge(main).equals("1")));
        JsonObject body = new JsonObject();
        body.addProperty("uid", uid);
        // The server's own unread count also falls to 1, so marking it read reached the backend
        // and not just the screen.
        assertTrue(waitFor(() -> backend().call("partnerportal/customeruser/dashboardcount", body)
                .getAsJsonObject("data").get("message").getAsInt() == 1));
    }

    @Test
    public void searchFiltersServicesAndOpensTheProductPage() {
        signIn(newMobile(), "Vikram Das");
        MainActivity main = (MainActivity) launch(4);
        tapText(main.getWindow().getDecorView(), "Search");
        assertTrue(waitFor(() -> shownFragment(main) instanceof SearchFragment));
        View view = shownFragment(main).requireView();
        assertTrue(waitFor(() -> texts(view).contains("GST Return Filing - Monthly") && texts(view).contains("Income Tax Return - Salaried")));
        ((TextView) view.findViewById(R.id.searchEdit)).setText("income");
        // "income" keeps only the income tax product and drops the GST filing.
        assertTrue(waitFor(() -> texts(view).contains("Income Tax Return - Salaried") && !texts(view).contains("GST Return Filing - Monthly")));
        assertOpens(main, () -> tapText(view, "Income Tax Return - Salaried"), ProductInfoFragment.class);
        // The product page gets the chosen item as a serialized HomeItem under "data", and its id
        // here is 12.
        assertEquals("12", ((com.drarevio.user.model.HomeItem) shownFragment(main).requireArguments().getSerializable("data")).getId());
    }

    // ---- helpers ----

    static JsonObject ticket(String uid, String subject) {
        // The ticket has an empty type and a fixed description, and the same body is reused to ask
        // for the ticket list.
        JsonObject body = new JsonObject();
        body.addProperty("uid", uid);
        body.addProperty("subject", subject);
        body.addProperty("type", "");
        body.addProperty("description", "The amount was taken from my account but the service still shows as pending today.");
        backend().call("partnerportal/ticketsystem/createticket", body);
        // This takes the first entry of the user's ticket list, which for a user's only ticket is
        // the one just created.
        return backend().call("partnerportal/ticketsystem/ticketlist", body).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    static View homeView(MainActivity main) {
        // This steps back only once, so it reaches home only when a single screen is stacked on
        // top of it.
        if (!(shownFragment(main) instanceof HomeFragment)) main.onBackPressed();
        // The fragment can be current before its view exists, so both conditions are awaited.
        assertTrue(waitFor(() -> shownFragment(main) instanceof HomeFragment && shownFragment(main).getView() != null));
        return shownFragment(main).requireView();
    }

    static void assertOpens(Activity main, Runnable tap, Class<? extends Fragment> screen) {
        tap.run();
        // On a timeout, the message names both the expected fragment and the one shown.
        assertTrue(screen.getSimpleName() + " expected, shown: " + shownFragment(main),
                waitFor(() -> screen.isInstance(shownFragment(main)) && shownFragment(main).getView() != null));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String badge(MainActivity main) {
        return badgeIn(main.getWindow().getDecorView());
    }

    static String badgeIn(View v) {
        // The search is depth-first, and the first visible view with the count id wins; a hidden
        // badge is skipped and "" means no badge.
        if (v.getId() == R.id.count && v.isShown()) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String b = badgeIn(((ViewGroup) v).getChildAt(i));
                if (!b.isEmpty()) return b;
            }
        }
        return "";
    }

    /** Taps the shown text as a finger would: the nearest view around it that listens for clicks. */
    static void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" on screen: " + texts(root), v);
        // Text views usually have no listener of their own, so the loop climbs to the parent that
        // has one; if none does, the top view is clicked anyway.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling 100 ms lets the work that the click posted run.
        idle(100);
    }

    /** The slider's page view for an adapter position. */
    static View page(ViewPager pager, int position) {
        try {
            // Child order in a ViewPager need not follow adapter order, so the private position
            // field of each child's layout params is read instead.
            Field f = ViewPager.LayoutParams.class.getDeclaredField("position");
            f.setAccessible(true);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (f.getInt(pager.getChildAt(i).getLayoutParams()) == position) return pager.getChildAt(i);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The page is not among the children when it has not been created, for example when it
        // lies past the off-screen limit.
        throw new AssertionError("page " + position + " is not laid out");
    }

    static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            // setRefreshing(true) only shows the spinner and does not notify anyone, so the
            // private listener is called directly, as a real pull would do.
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialog on top, if one is showing. */
    static Dialog dialog() {
        Dialog top = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs lists dialogs in the order they were shown, so the last one still
            // showing is taken as the top.
            if (d.isShowing()) top = d;
        }
        return top;
    }

    /** The message of the dialog on top ("" if none). */
    static String dialogMessage(int id) {
        String text = "";
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs already dismissed are skipped, and the last showing dialog that holds a
            // TextView with this id supplies the text.
            View v = d.isShowing() ? d.findViewById(id) : null;
            if (v instanceof TextView) text = ((TextView) v).getText().toString();
        }
        return text;
    }

    static String toast() {
        // This returns the text of the most recent toast that Robolectric recorded.
        return ShadowToast.getTextOfLatestToast();
    }
}
