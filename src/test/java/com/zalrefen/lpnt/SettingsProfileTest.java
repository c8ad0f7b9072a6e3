/*
 * Tests the Profile tab of Settings against a local ApiServer and provides the screen-driving
 * helpers that the other test classes import statically. A signed-in run goes dashboard, then
 * unlock and next, then settings to open the tab. Each screen opened by next() has its
 * ActivityController kept in SHOWN, so backTo and leave can later move that screen through its
 * lifecycle. Views are found by resource name through id. Tests edit the server's State objects
 * directly and wait with AppHost.waitFor for the app's asynchronous calls to land.
 */
package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.SettingNewActivity;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Profile tab of Settings (Dashboard's account tab): details, toggles, currency, email, mobile, limit. */
@RunWith(RobolectricTestRunner.class)
public class SettingsProfileTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // ---- helpers shared by the Settings*, Accounts* and Notifications* tests ----

    static int id(Activity screen, String name) {
        // getIdentifier returns 0 for an unknown name, so findViewById then finds no view and
        // click or text throw a NullPointerException.
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    static void click(Activity screen, String name) {
        screen.findViewById(id(screen, name)).performClick();
    }

    static String text(Activity screen, String name) {
        return ((TextView) screen.findViewById(id(screen, name))).getText().toString();
    }

    /** Home's email line reads this, once the home fragment (added when the wallet list answers) is shown. */
    static boolean homeShows(Activity home, String email) {
        // The null check comes first because text() would throw while the fragment holding
        // emailTvDash is not yet added.
        return home.findViewById(id(home, "emailTvDash")) != null && text(home, "emailTvDash").equals(email);
    }

    /**
     * Maps each screen opened by next() to its controller; only those screens can be passed to
     * backTo or leave, since any other screen finds no entry and the call throws a
     * NullPointerException.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> SHOWN = new HashMap<>();

    /** AppHost.nextScreen, keeping the screen's controller so that a test can return to it. */
    @SuppressWarnings("unchecked")
    static Activity next() throws Exception {
        final Intent[] next = new Intent[1];
        // Polls the application's started-activity queue until the app has started something,
        // taking that intent off the queue.
        AppHost.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Builds the activity class named in the intent's component with that same intent; setup()
        // runs it through create, start and resume so its views exist.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName()), next[0]).setup();
        SHOWN.put(controller.get(), controller);
        return controller.get();
    }

    /** The user comes back to a screen opened with next() (the screen above it was closed). */
    static void backTo(Activity screen) {
        // Pause then resume runs again whatever the screen does on resume; the currency and limit
        // tests rely on this to see the new values.
        SHOWN.get(screen).pause().resume();
    }

    /** The user leaves a screen opened with next(): it is closed and destroyed. */
    static void leave(Activity screen) {
        // Pause, stop and destroy run in order, so delayed work the screen scheduled meets a
        // destroyed screen, as the fingerprint redirect test needs.
        SHOWN.get(screen).pause().stop().destroy();
    }

    /** A signed-in start: Splash, PIN 1234, the Dashboard. */
    static Activity dashboard(ApiServer server, String email) throws Exception {
        // The server gets a signed-in account for this email before the app starts, so the start
        // asks for the PIN rather than a login.
        AppHost.signedIn(server, email);
        Activity home = unlock();
        // The Dashboard exists as soon as next() returns, but tests need its email line to show
        // this account first.
        AppHost.waitFor(() -> homeShows(home, email));
        return home;
    }

    static Activity unlock() throws Exception {
        AppHost.startApp();
        // The PIN screen is taken with AppHost.nextScreen, so it is not kept in SHOWN and cannot
        // be used with backTo or leave.
        AppHost.typePin(AppHost.nextScreen(), "1234");
        Activity home = next();
        assertEquals(Dashboard.class, home.getClass());
        return home;
    }

    /** Dashboard's account tab, then the Profile tab once its userInfo chain has answered. */
    static Activity settings(Activity home) throws Exception {
        click(home, "account");
        Activity settings = next();
        assertEquals(SettingNewActivity.class, settings.getClass());
        // Waits for both the email line and at least one currency row, so tests can read profile
        // fields or tap the wallet list right away.
        AppHost.waitFor(() -> text(settings, "userEmailTV").contains("@")
                && ((android.view.ViewGroup) settings.findViewById(id(settings, "currencyRV"))).getChildCount() > 0);
        return settings;
    }

    /** Taps yes or no on the latest app popup (PopupClass). */
    static void popup(boolean yes) {
        // Only the most recent dialog is used and it must be showing; a dialog opened after the
        // popup would be the one clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.content.Context c = RuntimeEnvironment.getApplication();
        dialog.findViewById(c.getResources().getIdentifier(yes ? "updateButtonTV" : "cancelTV", "id", c.getPackageName()))
                .performClick();
    }

    /** Waits for a shown dialog holding the view (the network loader is a dialog too). */
    static Dialog dialogWith(int viewId) throws Exception {
        // The latest dialog is read again on each poll, so the wait ends only when the newest
        // showing dialog is the one that holds viewId.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String toast() {
        // Returns null when no toast has been shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- job ----

    /** Whether a shown text view of the screen reads exactly this. */
    static boolean shows(android.view.View view, String text) {
        // A view that is not visible hides its whole subtree, so the children of a gone or
        // invisible group are never searched.
        if (view.getVisibility() != android.view.View.VISIBLE) return false;
        // The match is exact on the full text, so "$250" does not match a view reading "$250.00".
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theProfileShowsTheUserAndItsSwitchesChangeTheServerState() throws Exception {
        Activity home = dashboard(server, "profile@lpnt.test");
        State.Account account = server.state().account("profile@lpnt.test");
        // These are set on the server's account after sign-in but before the Profile opens, so the
        // user details fetched when Settings opens carry them.
        account.mobile = "5551234567";
        account.accountLimit = "250";
        Activity settings = settings(home);
        android.view.View root = settings.getWindow().getDecorView();
        // The limit 250 is shown with a dollar sign, so the exact text looked for is "$250".
        assertTrue(shows(root, "$250"));
        assertTrue(shows(root, "5551234567"));
        assertTrue(shows(root, "USD"));

        click(settings, "notifySwitch");
        // The wait polls the same Account object the server updates when the email notification
        // switch is turned off.
        AppHost.waitFor(() -> !account.emailNotification);

        click(settings, "notifySwitch2");
        // Turning 2FA off asks in a popup; after yes, the server flag goes false and the app moves
        // on to a Dashboard screen.
        popup(true);
        AppHost.waitFor(() -> !account.twoFactor);
        assertEquals(Dashboard.class, AppHost.nextScreen().getClass());
    }

    @Test
    public void aNewLocalCurrencyIsShownInTheProfileAndOnTheDashboard() throws Exception {
        Activity home = dashboard(server, "euro@lpnt.test");
        // One ETH is credited so the Dashboard total has an amount to convert once the currency
        // changes.
        server.state().credit("euro@lpnt.test", "ETH", 1);
        Activity settings = settings(home);
        click(settings, "localCurrencyLayout");
        Activity currencies = next();
        android.view.ViewGroup list = currencies.findViewById(id(currencies, "recyclerView"));
        // All four currency rows must be laid out before the scan for EUR.
        AppHost.waitFor(() -> list.getChildCount() == 4);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), "EUR")) list.getChildAt(i).performClick();
        }
        // Choosing a currency finishes the list screen, so the server state is read only once it
        // is finishing.
        AppHost.waitFor(currencies::isFinishing);
        assertEquals("EUR", server.state().account("euro@lpnt.test").currency);

        // Resuming Settings brings the new code into its view tree, and the wait ends when "EUR"
        // appears there.
        backTo(settings);
        AppHost.waitFor(() -> shows(settings.getWindow().getDecorView(), "EUR"));
        settings.finish();
        // Settings is finished before the Dashboard resumes; the total expected below is 1 × 3500
        // × 0.92 = 3220, shown with the euro sign and two decimals.
        backTo(home);
        // 1 ETH at 3500 USD, 0.92 EUR a dollar
        AppHost.waitFor(() -> text(home, "walletAmountTV").equals("€3220.00"));
    }

    /** Types the OTP into the screen's OTP popup and submits it. */
    private static void submitOtp(String otp) throws Exception {
        // The OTP field exists only inside the dialog, so the dialog is awaited before the field
        // is filled.
        Dialog popup = dialogWith(R.id.otpET);
        ((EditText) popup.findViewById(R.id.otpET)).setText(otp);
        // The popup's submit button reuses the updateButtonTV id, so it is looked up in the dialog
        // rather than on the screen.
        popup.findViewById(R.id.updateButtonTV).performClick();
    }

    @Test
    public void theEmailChangesOnceTheOtpSentToTheNewAddressIsEntered() throws Exception {
        Activity settings = settings(dashboard(server, "old@lpnt.test"));
        State.Account account = server.state().account("old@lpnt.test");
        click(settings, "emailLinear");
        Activity update = next();
        // "new@lpnt" is refused on the screen before any request, so the toast can be read
        // straight after the click without a wait.
        SettingsSecurityTest.type(update, "emailET", "new@lpnt");
        click(update, "updateButtonTV");
        assertEquals(update.getString(R.string.enterValidEmail), toast());

        SettingsSecurityTest.type(update, "emailET", "new@lpnt.test");
        click(update, "updateButtonTV");
        dialogWith(R.id.otpET);
        // The OTP is issued for the new address, so lastOtp is looked up under that address and
        // not the old one.
        submitOtp(server.state().lastOtp("new@lpnt.test"));
        AppHost.waitFor(update::isFinishing);
        // account is the object fetched under the old address; its email field now holds the new
        // one.
        assertEquals("new@lpnt.test", account.email);
    }

    @Test
    public void theMobileNumberChangesOnceItsOtpIsEntered() throws Exception {
        Activity settings = settings(dashboard(server, "phone@lpnt.test"));
        click(settings, "updatePhone");
        Activity update = next();
        // Five digits are refused on the screen with the pleaseEnterValidPhone toast, before any
        // request.
        SettingsSecurityTest.type(update, "mobileET", "55512");
        click(update, "updateButtonTV");
        assertEquals(update.getString(R.string.pleaseEnterValidPhone), toast());

        SettingsSecurityTest.type(update, "mobileET", "5551234567");
        click(update, "updateButtonTV");
        dialogWith(R.id.otpET);
        // The OTP for a mobile change is kept under the new number.
        submitOtp(server.state().lastOtp("5551234567"));
        AppHost.waitFor(update::isFinishing);
        assertEquals("5551234567", server.state().account("phone@lpnt.test").mobile);
    }

    @Test
    public void theAccountLimitIsSetAndShownInTheProfile() throws Exception {
        Activity settings = settings(dashboard(server, "limit@lpnt.test"));
        click(settings, "accountLimitLinear");
        Activity limit = next();
        // Zero is refused on the screen before any request is made.
        SettingsSecurityTest.type(limit, "amountET", "0");
        click(limit, "updateButtonTV");
        assertEquals(limit.getString(R.string.accountLimitCannotBeZero), toast());
        // eleven digits go to the server, which answers with its range
        SettingsSecurityTest.type(limit, "amountET", "99999999999");
        click(limit, "updateButtonTV");
        // String.valueOf turns a missing toast into the text "null", so the poll does not throw
        // before the server's answer is shown.
        AppHost.waitFor(() -> String.valueOf(toast()).startsWith("Account limit must be between"));

        SettingsSecurityTest.type(limit, "amountET", "500");
        click(limit, "updateButtonTV");
        AppHost.waitFor(limit::isFinishing);
        // The server stores the limit as the typed string "500".
        assertEquals("500", server.state().account("limit@lpnt.test").accountLimit);
        backTo(settings);
        // After resuming, the Profile shows the new limit as "$500".
        AppHost.waitFor(() -> shows(settings.getWindow().getDecorView(), "$500"));
    }
}
