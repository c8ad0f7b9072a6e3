/*
 * Drives the Profile rows that open another screen or hand off to another app, each test against a
 * fresh local ApiServer. Tests sign in through the static helpers of SettingsProfileTest and tap
 * rows by view id name. Each result is then checked in one of two places: the screen that next()
 * builds from the started intent, or the raw intent that started() pulls from the application's
 * queue. Results kept on the server are read back from server.state(). Steps that depend on the
 * app's asynchronous answers are awaited with AppHost.waitFor.
 */
package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.SettingsProfileTest.click;
import static com.zalrefen.lpnt.SettingsProfileTest.dashboard;
import static com.zalrefen.lpnt.SettingsProfileTest.id;
import static com.zalrefen.lpnt.SettingsProfileTest.next;
import static com.zalrefen.lpnt.SettingsProfileTest.popup;
import static com.zalrefen.lpnt.SettingsProfileTest.settings;
import static com.zalrefen.lpnt.SettingsProfileTest.shows;
import static com.zalrefen.lpnt.SettingsProfileTest.text;
import static com.zalrefen.lpnt.SettingsSecurityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.zalrefen.lpnt.activities.CustomerSupportActivity;
import com.zalrefen.lpnt.activities.WebActivity;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Profile rows that leave the account as it is: support form, web pages, refer, rate, copy the address. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSupportFormIsSentAndAcknowledged() throws Exception {
        Activity settings = settings(dashboard(server, "help@lpnt.test"));
        click(settings, "customerSupportLinear");
        // next() waits for the intent the row started and builds that screen, so the class check
        // below confirms which screen the row opens.
        Activity support = next();
        assertEquals(CustomerSupportActivity.class, support.getClass());
        type(support, "editText1", "Missing deposit");
        type(support, "editText2", "help@lpnt");
        type(support, "editText3", "My ETH deposit has not arrived.");
        // The first address is refused on the screen itself; the wait scans the whole visible view
        // tree for the exact message rather than one named view.
        click(support, "sendButton");
        AppHost.waitFor(() -> shows(support.getWindow().getDecorView(), "Please enter valid email address"));

        type(support, "editText2", "help@lpnt.test");
        click(support, "sendButton");
        // Both parts are needed: the ticket must have reached the server and the screen must have
        // shown its answer before support.get(0) is read, or the list could still be empty.
        AppHost.waitFor(() -> !server.state().support.isEmpty() && text(support, "statusMsgTV").startsWith("Thank you"));
        State.SupportTicket ticket = server.state().support.get(0);
        assertEquals("Missing deposit", ticket.subject);
        assertEquals("help@lpnt.test", ticket.email);
        assertEquals("My ETH deposit has not arrived.", ticket.message);
        // The acknowledgement quotes the server's ticket id after a '#', so a ticket with id 7
        // must show "#7".
        assertTrue(text(support, "statusMsgTV").contains("#" + ticket.id));
    }

    /**
     * Returns the URL the screen's WebView was last told to load, read from its Robolectric
     * shadow; it is null when nothing was loaded.
     */
    static String loaded(Activity web) {
        return shadowOf((WebView) web.findViewById(id(web, "webview"))).getLastLoadedUrl();
    }

    /** Taps the link span that covers this word of the text view. */
    static void tapLink(TextView view, String word) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(word);
        // Uses the first occurrence of the word; the word must appear and be covered by a
        // ClickableSpan, otherwise indexOf gives -1 or the span array is empty and the [0] access
        // throws.
        text.getSpans(at, at + word.length(), ClickableSpan.class)[0].onClick(view);
    }

    @Test
    public void aboutTermsAndPrivacyOpenInTheWebScreen() throws Exception {
        // a first start: Login, create account, the links of the terms line
        AppHost.startApp();
        Activity login = next();
        click(login, "createAccountTV");
        Activity registration = next();
        TextView terms = registration.findViewById(id(registration, "termsTV"));
        tapLink(terms, "Terms");
        // Each link starts its own screen, while the terms view of the registration screen stays
        // usable for the second tap.
        Activity page = next();
        assertEquals("Terms and Condition", text(page, "toolbarTitle"));
        assertEquals("https://www.company.example/terms", loaded(page));
        tapLink(terms, "Privacy");
        page = next();
        assertEquals("Privacy Policy", text(page, "toolbarTitle"));
        assertEquals("https://www.company.example/privacy", loaded(page));

        // signed in: the Profile tab
        Activity settings = settings(dashboard(server, "read@lpnt.test"));
        click(settings, "aboutUsLinear");
        Activity about = next();
        assertEquals(WebActivity.class, about.getClass());
        assertEquals("About", text(about, "toolbarTitle"));
        assertEquals("https://www.company.example/about", loaded(about));
    }

    /** The next intent the app starts (not brought up: it leaves the app). */
    static Intent started() throws Exception {
        // A one-slot array lets the lambda store the intent it polls, since a lambda can only
        // capture effectively final locals.
        final Intent[] next = new Intent[1];
        // Each poll takes one intent off the application's started-activity queue, so every call
        // consumes one intent and a later call waits for the next one.
        AppHost.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void referRateAndCopyTheWalletAddressFromTheProfile() throws Exception {
        Activity home = dashboard(server, "friendly@lpnt.test");
        State.Account account = server.state().account("friendly@lpnt.test");
        Activity settings = settings(home);

        click(settings, "referAppLayout");
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // the link a friend opens: its deep link names the referrer, as Login reads it
        Intent opened = new Intent(Intent.ACTION_VIEW, Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT)));
        // Resolves the shared text back into its deep link, the way an incoming view intent is
        // read, so the referrer's username can be checked.
        Uri deepLink = FirebaseDynamicLinks.getInstance().getDynamicLink(opened).getResult().getLink();
        assertEquals(account.username, deepLink.getQueryParameter("username"));
        // The deep link points back at this test server's refer path, built from its baseUrl.
        assertTrue(deepLink.toString().startsWith(server.baseUrl() + "refer"));

        click(settings, "rateUsLinear");
        // Rate Us starts a market details intent for the app's own package rather than a screen.
        assertEquals("market://details?id=com.zalrefen.lpnt",
                started().getData().toString());

        // pick the LPNT wallet in the sheet, then copy its address
        ViewGroup wallets = settings.findViewById(id(settings, "currencyRV"));
        // Index 2 rests on the order of the currency list rows; if that order changes, another
        // wallet is picked and the clip text check fails.
        wallets.getChildAt(2).performClick();
        click(settings, "walletLinear");
        // The copy goes through a confirm popup; the clipboard is read only after yes is tapped.
        popup(true);
        ClipboardManager clipboard = settings.getSystemService(ClipboardManager.class);
        assertEquals("LPNT: " + account.lpntAddress(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
