/*
 * Checks the validation the registration, sign-in and forgot-password forms do on their own,
 * against a local server started and stopped around each test. Each refused input is shown by a
 * toast, a disabled button or the form's error banner, while the server's state proves nothing was
 * sent. Only after every check passes does the form's request reach the server, which the tests
 * wait for.
 */
package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.AuthLoginTest.error;
import static com.zalrefen.lpnt.AuthLoginTest.loginScreen;
import static com.zalrefen.lpnt.AuthSignUpTest.click;
import static com.zalrefen.lpnt.AuthSignUpTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's own checks on the sign-up and sign-in forms, before anything reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class AuthChecksTest {

    /**
     * All three bad-password cases expect this toast.
     */
    static final String PASSWORD_RULE = "Password must be at least 8 characters with 1 upper case and 1 number";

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
    public void registrationRefusesABadPasswordEmailOrUncheckedTerms() throws Exception {
        Activity login = loginScreen();
        click(login, R.id.createAccountTV);
        Activity reg = AppHost.nextScreen();
        View create = reg.findViewById(R.id.createAccountButton);
        type(reg, R.id.emailET, "new@lpnt.test");
        // A password of only spaces counts as empty, so the create button stays disabled.
        type(reg, R.id.passwordET, "   ");
        assertFalse(create.isEnabled());
        // Each row is email, password and expected toast: too short at 7 characters, no upper
        // case, a space inside an otherwise valid password, an email without a dot after the "@",
        // and a valid pair with terms unchecked.
        String[][] cases = {
                {"new@lpnt.test", "Short1A", PASSWORD_RULE},
                {"new@lpnt.test", "lowercase123", PASSWORD_RULE},
                {"new@lpnt.test", "Spaced 1234", PASSWORD_RULE},
                {"new@lpnt", "Secret123", reg.getString(R.string.enterValidEmail)},
                {"new@lpnt.test", "Secret123", reg.getString(R.string.selectTerms)},
        };
        for (String[] c : cases) {
            type(reg, R.id.emailET, c[0]);
            type(reg, R.id.passwordET, c[1]);
            assertTrue(create.isEnabled());
            create.performClick();
            // The message names the failing pair when an assertion fails.
            assertEquals(c[0] + " / " + c[1], c[2], ShadowToast.getTextOfLatestToast());
        }
        // No case reached the server, since none of them created the account.
        assertNull(server.state().account("new@lpnt.test"));
        ((CheckBox) reg.findViewById(R.id.termCheckBox)).setChecked(true);
        create.performClick();
        // With terms ticked, the same pair that was refused in the last case creates the account;
        // the server's answer arrives asynchronously.
        AppHost.waitFor(() -> server.state().account("new@lpnt.test") != null);
    }

    @Test
    public void signInWaitsForBothFields() throws Exception {
        Activity login = loginScreen();
        View signIn = login.findViewById(R.id.signInButton);
        // The button enables only when both fields are non-blank, and disables again when either
        // is cleared.
        type(login, R.id.emailET, "user@lpnt.test");
        assertFalse(signIn.isEnabled());
        type(login, R.id.passwordET, "  ");
        assertFalse(signIn.isEnabled());
        type(login, R.id.passwordET, "x");
        assertTrue(signIn.isEnabled());
        type(login, R.id.emailET, "");
        assertFalse(signIn.isEnabled());
    }

    @Test
    public void forgotPasswordNamesAnEmptyUnknownOrSignedInEmail() throws Exception {
        AppHost.signedIn(server, "here@lpnt.test");
        // The stored row stays while registration is marked incomplete; loginScreen then expects
        // the Login screen.
        new Prefers(RuntimeEnvironment.getApplication()).setString(Prefers.COMPLETE_REGISTRATION, "0");
        Activity login = loginScreen();
        click(login, R.id.resetPasswordTV);
        View forgot = login.findViewById(R.id.forgotPassword);
        EditText email = forgot.findViewById(R.id.emailAddress);
        View submit = forgot.findViewById(R.id.submitButton);
        submit.performClick();
        assertEquals(login.getString(R.string.pleaseEnterEmailAddress), error(forgot));
        // The error banner is hidden again after about 5 s, so idling 5.1 s leaves it empty.
        AuthSignUpTest.idle(5100);
        assertEquals("", error(forgot));
        email.setText("here@lpnt.test");
        submit.performClick();
        // An email already stored on the device is refused during the click itself, with no server
        // call.
        assertEquals("You are already logged in current device, Please logout Before Resetting The password", error(forgot));
        email.setText("nobody@lpnt.test");
        submit.performClick();
        // An unknown email needs the server's answer, so it is polled; no OTP was issued for it.
        AppHost.waitFor(() -> error(forgot).equals("Email id not registered, please enter registered email id."));
        assertNull(server.state().lastOtp("nobody@lpnt.test"));
    }
}
