/*
 * Opens each settings screen straight from an intent, with the extras its caller would pass, and
 * checks the rules the screen applies before and after it reaches the server. signIn gives every
 * test a fresh ApiServer and a signed-in account. That Account is read back to show that refused
 * input changed nothing. Checks made before any request are asserted at once through submit. Those
 * that depend on the server's reply wait with AppHost.waitFor. The last two tests cover a Settings
 * screen destroyed while the server holds its answers and a web screen opened with no network.
 */
package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.SettingsProfileTest.click;
import static com.zalrefen.lpnt.SettingsProfileTest.dashboard;
import static com.zalrefen.lpnt.SettingsProfileTest.dialogWith;
import static com.zalrefen.lpnt.SettingsProfileTest.id;
import static com.zalrefen.lpnt.SettingsProfileTest.popup;
import static com.zalrefen.lpnt.SettingsProfileTest.shows;
import static com.zalrefen.lpnt.SettingsProfileTest.toast;
import static com.zalrefen.lpnt.SettingsSecurityTest.security;
import static com.zalrefen.lpnt.SettingsSecurityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalrefen.lpnt.activities.AccountLimitActivity;
import com.zalrefen.lpnt.activities.ChangePasswordActivity;
import com.zalrefen.lpnt.activities.SettingNewActivity;
import com.zalrefen.lpnt.activities.UpdateCurrencyActivity;
import com.zalrefen.lpnt.activities.UpdateEmailActivity;
import com.zalrefen.lpnt.activities.UpdateMobileActivity;
import com.zalrefen.lpnt.activities.WebActivity;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/** The checks and branches the settings screens rest on, each screen opened as its caller opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    private ApiServer server;
    /**
     * The account signIn creates; its password and limit are checked to show that refused input
     * left it unchanged.
     */
    private State.Account account;

    @Before
    public void signIn() throws Exception {
        server = AppHost.startServer();
        account = AppHost.signedIn(server, "rules@lpnt.test");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass points the caller's intent at the screen, and setup() runs it to resumed; the
        // screen is not kept in SHOWN, so backTo and leave cannot be used with it.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private void submit(Activity screen, String expectedToast) {
        click(screen, "updateButtonTV");
        // The toast is read right after the click with no wait, so submit only suits checks made
        // before any request.
        assertEquals(expectedToast, toast());
    }

    @Test
    public void changePasswordChecksStopAtTheFirstFailureAndTheOtpPopupChecksItsLength() throws Exception {
        Activity change = open(ChangePasswordActivity.class, new Intent().putExtra("email", "rules@lpnt.test"));
        String rule = "Password must be at least 8 characters with 1 upper case and 1 number";
        // An empty new password is reported first.
        submit(change, change.getString(R.string.pleaseEnterNewPassword));
        type(change, "newPassET", "Short1");
        // "Short1" has 6 characters, fewer than 8, and fails before the confirmation field is
        // looked at.
        submit(change, rule);
        type(change, "newPassET", "lowercase1");
        // "lowercase1" has 10 characters, so it passes the length check and the empty confirmation
        // is reported next.
        submit(change, change.getString(R.string.pleaseconfirmPassword));
        type(change, "confimPassET", "lowercase1");
        // With both fields filled, the missing upper case letter brings back the same rule
        // message.
        submit(change, rule);

        type(change, "newPassET", "Upper2024");
        type(change, "confimPassET", "Upper2024");
        click(change, "updateButtonTV");
        Dialog otp = dialogWith(R.id.otpET);
        TextView error = otp.findViewById(R.id.tvErrorMessage);
        // An empty OTP is reported in the dialog's error text, not with a toast.
        otp.findViewById(R.id.updateButtonTV).performClick();
        assertEquals(change.getString(R.string.pleaseEnterOTP), error.getText().toString());
        ((EditText) otp.findViewById(R.id.otpET)).setText("12345");
        // Five digits are refused as not a valid OTP, again inside the dialog.
        otp.findViewById(R.id.updateButtonTV).performClick();
        assertEquals(change.getString(R.string.pleaseEnterValidOTP), error.getText().toString());
        // No request changed the password, so the demo password still checks.
        assertTrue(State.checkPassword(account, State.DEMO_PASSWORD));
    }

    @Test
    public void emailMobileAndLimitRefuseEmptyInputAndTheServerBoundsTheLimit() throws Exception {
        Activity email = open(UpdateEmailActivity.class, new Intent());
        // The email and mobile screens are opened with no extras, and each empty field is refused
        // before any request.
        submit(email, email.getString(R.string.pleaseEnterEmailAddress));
        Activity mobile = open(UpdateMobileActivity.class, new Intent());
        submit(mobile, mobile.getString(R.string.pleaseEnterPhone));

        Activity limit = open(AccountLimitActivity.class, new Intent());
        submit(limit, limit.getString(R.string.pleaseEnterAmountLimit));
        // "5" passes the screen's own checks and goes to the server, which answers with its
        // allowed range.
        type(limit, "amountET", "5");
        click(limit, "updateButtonTV");
        AppHost.waitFor(() -> "Account limit must be between 10 and 50000".equals(toast()));
        // The refused limit keeps the screen open and leaves the account's limit at its starting
        // "0".
        assertFalse(limit.isFinishing());
        assertEquals("0", account.accountLimit);
    }

    @Test
    public void theCurrencyListMarksTheCurrentCurrencyIgnoringCase() throws Exception {
        // The caller passes a lower case code, yet the list must still mark the GBP row.
        Activity list = open(UpdateCurrencyActivity.class, new Intent().putExtra("currency_code", "gbp"));
        ViewGroup rows = list.findViewById(id(list, "recyclerView"));
        AppHost.waitFor(() -> rows.getChildCount() == 4);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Each row's radio must be checked exactly when that row reads "GBP", so only the GBP
            // row may be checked.
            assertEquals(shows(row, "GBP"), ((RadioButton) row.findViewById(id(list, "radio"))).isChecked());
        }
    }

    @Test
    public void refusedSwitchesKeepTheirState() throws Exception {
        Activity settings = dashboard(server, "switch@lpnt.test");
        State.Account user = server.state().account("switch@lpnt.test");
        // settings now holds the Settings screen on its Security tab, where the 2FA switch is
        // still found by id.
        settings = security(settings);
        // 2FA: "no" in the popup puts the switch back and leaves the server as it was
        CompoundButton twoFactor = settings.findViewById(id(settings, "notifySwitch2"));
        twoFactor.performClick();
        popup(false);
        // The switch was on before the tap, so after "no" it must read on again.
        assertTrue(twoFactor.isChecked());
        assertTrue(user.twoFactor);
        // fingerprint: a device without a sensor keeps the switch off
        CompoundButton finger = settings.findViewById(id(settings, "switchBiometric"));
        ((ShadowBiometricManager) Shadow.extract(settings.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        // The shadow reports that biometric authentication is unavailable, so the tap must not
        // turn the switch on.
        finger.performClick();
        assertFalse(finger.isChecked());
        assertEquals("This device does not have a fingerprint sensor", toast());
    }

    @Test
    public void settingsLeftBeforeTheProfileAnswersCrashNothing() throws Exception {
        Activity home = dashboard(server, "early@lpnt.test");
        // the server holds its answers until the user has refused a 2FA change and left
        synchronized (server.state()) {
            click(home, "account");
            // The intent is pulled straight off the queue instead of through next(), so this
            // screen is driven only by its own controller.
            ActivityController<SettingNewActivity> shown = Robolectric.buildActivity(SettingNewActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            Activity settings = shown.get();
            CompoundButton twoFactor = settings.findViewById(id(settings, "notifySwitch2"));
            twoFactor.performClick();
            popup(false);
            // The screen is destroyed while the lock is still held; the replies are released only
            // after this.
            shown.pause().stop().destroy();
        }
        // The deadline is fixed once, 1500 ms ahead; meanwhile the held replies reach the
        // destroyed screen, and the test passes if nothing throws.
        long until = System.currentTimeMillis() + 1500;
        AppHost.waitFor(() -> System.currentTimeMillis() > until);
    }

    @Test
    public void agreementPagesLoadTheGivenAddressAndNothingLoadsOffline() throws Exception {
        String terms = server.baseUrl() + "pages/terms";
        // With the "termstransfer" link, the screen loads the url extra exactly as given.
        Activity page = open(WebActivity.class, new Intent().putExtra("link", "termstransfer").putExtra("url", terms));
        assertEquals(terms, shadowOf((WebView) page.findViewById(id(page, "webview"))).getLastLoadedUrl());

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        page = open(WebActivity.class, new Intent().putExtra("link", "agreement").putExtra("url", terms));
        // Offline, the WebView is never told to load, so the shadow reports null.
        assertNull(shadowOf((WebView) page.findViewById(id(page, "webview"))).getLastLoadedUrl());
        // A separate local is needed because page was reassigned, and the lambda below can only
        // capture effectively final locals.
        Activity offline = page;
        AppHost.waitFor(() -> shows(offline.getWindow().getDecorView(),
                "Oops!! There is no internet connection. Please enable your internet connection."));
    }
}
