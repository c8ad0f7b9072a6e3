/*
 * Walks the sign-up path: Login to Registration, email OTP verification with resend, authenticator
 * setup, seed phrase backup and check, and a referral link. The helpers build on each other:
 * registration opens Registration from Login, register submits it, registeredAndVerified types the
 * OTP the server recorded, and authenticatorSetUp continues into MoreSecurity and passes the TOTP
 * step. Each test starts from the deepest helper it needs. Codes, secrets and seed phrases are
 * read from the server's State, so the test types what the user would have received by email or
 * seen in an authenticator app.
 */
package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.activities.Login;
import com.zalrefen.lpnt.activities.MoreSecurity;
import com.zalrefen.lpnt.activities.SetPinActivity;
import com.zalrefen.lpnt.activities.VerifyEmail;
import com.zalrefen.lpnt.fragment.AllSetFragment;
import com.zalrefen.lpnt.fragment.AuthenticationSuccessFragment;
import com.zalrefen.lpnt.fragment.SetupWalletFragment;
import com.zalrefen.lpnt.fragment.VerifyWalletFragment;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Jobs 2-4: register and verify the email, set up the authenticator, back up the seed. */
@RunWith(RobolectricTestRunner.class)
public class AuthSignUpTest {

    /**
     * Every registration in these tests uses these credentials, so the server's account lookups
     * use EMAIL as well.
     */
    static final String EMAIL = "new@lpnt.test", PASSWORD = "Secret123";

    private ApiServer server;
    private final Prefers prefers = new Prefers(RuntimeEnvironment.getApplication());

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void idle(long ms) {
        // Advances the main looper's clock, so delayed posts such as countdowns run without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static Fragment shown(Activity screen) {
        // Returns the fragment currently in R.id.container, which is where MoreSecurity swaps its
        // steps, or null if none is there.
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Splash -> Login -> create account -> Registration. */
    Activity registration() throws Exception {
        AppHost.startApp();
        Activity login = AppHost.nextScreen();
        assertEquals(Login.class, login.getClass());
        click(login, R.id.createAccountTV);
        // The screen that createAccountTV opens; callers use it as Registration.
        return AppHost.nextScreen();
    }

    /** Fills Registration with EMAIL and PASSWORD, accepts the terms and submits; returns VerifyEmail. */
    static Activity register(Activity reg) throws Exception {
        type(reg, R.id.emailET, EMAIL);
        type(reg, R.id.passwordET, PASSWORD);
        ((CheckBox) reg.findViewById(R.id.termCheckBox)).setChecked(true);
        click(reg, R.id.createAccountButton);
        Activity verify = AppHost.nextScreen();
        assertEquals(VerifyEmail.class, verify.getClass());
        return verify;
    }

    /** Registers EMAIL and verifies the emailed OTP; returns VerifyEmail in its continue state. */
    Activity registeredAndVerified() throws Exception {
        Activity verify = register(registration());
        // The server keeps the last code it sent to an address, so the test types that code as the
        // user would from the email.
        type(verify, R.id.otpET, server.state().lastOtp(EMAIL));
        click(verify, R.id.submitButton);
        // Success shows as the submit button's label changing to the continue string; the same
        // button then leads on.
        AppHost.waitFor(() -> text(verify, R.id.submitButton).equals(verify.getString(R.string.continueString)));
        return verify;
    }

    /** Continues into MoreSecurity and sets up the authenticator with a code from its key. */
    Activity authenticatorSetUp() throws Exception {
        Activity verify = registeredAndVerified();
        click(verify, R.id.submitButton);
        Activity security = AppHost.nextScreen();
        assertEquals(MoreSecurity.class, security.getClass());
        State.Account account = server.state().account(EMAIL);
        AppHost.waitFor(() -> security.findViewById(R.id.barCodeIV).getVisibility() == View.VISIBLE);
        click(security, R.id.copyKeyTV);
        assertEquals(account.gaSecret, clipboard(security));
        // Chooses a code that differs from the current TOTP: 000000, or 111111 if 000000 happens
        // to be the current code.
        type(security, R.id.codeET, "000000".equals(server.state().totpNow(account)) ? "111111" : "000000");
        click(security, R.id.continueButton);
        AppHost.waitFor(() -> "Invalid authenticator code".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code empties the field.
        assertEquals("", text(security, R.id.codeET));
        // The correct code is computed from the account's secret at this moment.
        type(security, R.id.codeET, server.state().totpNow(account));
        click(security, R.id.continueButton);
        AppHost.waitFor(() -> shown(security) instanceof AuthenticationSuccessFragment);
        return security;
    }

    @Test
    public void registerVerifyTheEmailedOtpAndResendIt() throws Exception {
        Activity verify = register(registration());
        String first = server.state().lastOtp(EMAIL);
        // 61 seconds of looper time ends the resend countdown, so the link reads Resend again.
        idle(61000);
        assertEquals("Resend", text(verify, R.id.resendTV));
        click(verify, R.id.resendTV);
        // The label leaving Resend shows that a new code was sent and a new countdown began.
        AppHost.waitFor(() -> !text(verify, R.id.resendTV).equals("Resend"));
        String second = server.state().lastOtp(EMAIL);
        // Types a code known to be stale: the first code if resend produced a new one, otherwise
        // 000000 or 111111, whichever differs from it. For example, first 123456 and second 654321
        // gives 123456, which must fail.
        type(verify, R.id.otpET, first.equals(second) ? "000000".equals(first) ? "111111" : "000000" : first);
        click(verify, R.id.submitButton);
        AppHost.waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        type(verify, R.id.otpET, second);
        click(verify, R.id.submitButton);
        AppHost.waitFor(() -> text(verify, R.id.submitButton).equals(verify.getString(R.string.continueString)));
        assertTrue(server.state().account(EMAIL).verified);
        // Verifying the email stores the account's seed phrase in preferences.
        assertEquals(server.state().account(EMAIL).seedPhrase, prefers.getString(Prefers.SEED_PHRASE));
    }

    @Test
    public void authenticatorSetupYieldsTheSessionAndStoresTheAccount() throws Exception {
        authenticatorSetUp();
        State.Account account = server.state().account(EMAIL);
        assertTrue(account.gaVerified);
        String token = prefers.getString(Prefers.ACCESS_TOKEN);
        // The access token the app stored must map, on the server, to this same account.
        assertEquals(account, server.state().sessionAccount(token));
        // Exactly one row must appear in AuthLoginTest.rows, and it must hold the same token.
        AppHost.waitFor(() -> AuthLoginTest.rows().size() == 1);
        assertEquals(token, AuthLoginTest.rows().get(0).getAccesstoken());
    }

    static String clipboard(Activity screen) {
        android.content.ClipboardManager clip = (android.content.ClipboardManager)
                screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Returns the text of the primary clip's first item.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Lays the list out and returns its chips in adapter order. */
    static List<View> chips(RecyclerView list) {
        // Measures at 1080 wide and up to 4000 tall, then lays out, so the RecyclerView creates
        // and binds its chip views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> chips = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) chips.add(list.getChildAt(i));
        return chips;
    }

    /** Taps, in order, the chips (not tapped before) whose text is each word. */
    static void tapWords(RecyclerView list, String... words) {
        java.util.Set<Integer> tapped = new java.util.HashSet<>();
        for (String word : words) {
            // The chips are read again for each word, since a tap can rebind the list.
            List<View> chips = chips(list);
            int i = 0;
            while (tapped.contains(i) || !((TextView) chips.get(i).findViewById(R.id.seedPhraseTV)).getText().toString().equals(word)) i++;
            tapped.add(i);
            chips.get(i).performClick();
            // Lets the tap's posted updates run before the next lookup.
            idle(250);
        }
    }

    @Test
    public void seedPhraseIsShownCopiedPickedInOrderAndVerified() throws Exception {
        Activity security = authenticatorSetUp();
        click(security, R.id.continueButton);
        idle(100);
        assertTrue(shown(security) instanceof SetupWalletFragment);
        String seed = server.state().account(EMAIL).seedPhrase;
        String[] words = seed.split(" ");
        // Tapping a chip opens a dialog whose update button copies the whole phrase.
        chips(security.findViewById(R.id.seedPhraseRV)).get(0).performClick();
        idle(350);
        ShadowDialog.getLatestDialog().findViewById(R.id.updateButtonTV).performClick();
        assertEquals(seed, clipboard(security));
        // Continue is off until the phrase is said to be written down.
        assertTrue(!security.findViewById(R.id.okButton).isEnabled());
        ((android.widget.CheckBox) security.findViewById(R.id.checkbox)).setChecked(true);
        click(security, R.id.okButton);
        idle(100);
        assertTrue(shown(security) instanceof VerifyWalletFragment);
        RecyclerView shuffled = security.findViewById(R.id.seedPhraseRV);
        // The reversed phrase is a wrong order for any phrase whose words are not the same
        // backwards.
        String[] reversed = words.clone();
        java.util.Collections.reverse(java.util.Arrays.asList(reversed));
        tapWords(shuffled, reversed);
        assertEquals("Invalid order! try again", text(security, R.id.msgTV));
        tapWords(shuffled, reversed); // a picked word is put back
        // With every word put back, picking in the phrase's order clears the error message.
        tapWords(shuffled, words);
        assertEquals("", text(security, R.id.msgTV));
        click(security, R.id.verifyButton);
        AppHost.waitFor(() -> shown(security) instanceof AllSetFragment);
        assertTrue(server.state().account(EMAIL).seedVerified);
        click(security, R.id.gotoDashboardButton);
        // Leaving the finished setup asks for a PIN next.
        assertEquals(SetPinActivity.class, AppHost.nextScreen().getClass());
    }

    @Test
    public void aReferralLinkThatOpensLoginNamesTheReferrer() throws Exception {
        // This second account's username is carried in the link.
        State.Account friend = server.state().seedUser("friend@lpnt.test", State.DEMO_PASSWORD);
        // A tap on the shared link: the system hands it to the activity that declares its domain.
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://wallet-links.example/?link="
                        + android.net.Uri.encode("https://lpnt.example/refer?username=" + friend.username)));
        // resolveActivity finds the activity that declares the link's domain; setting its class
        // name makes the intent explicit for bringUp.
        android.content.pm.ActivityInfo handler = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo;
        Activity login = AppHost.bringUp(link.setClassName(handler.packageName, handler.name));
        assertEquals(Login.class, login.getClass());
        click(login, R.id.createAccountTV);
        register(AppHost.nextScreen());
        // The new account records the referrer's username.
        assertEquals(friend.username, server.state().account(EMAIL).referredBy);
    }
}
