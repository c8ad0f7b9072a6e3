package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.SettingsProfileTest.backTo;
import static com.zalrefen.lpnt.SettingsProfileTest.click;
import static com.zalrefen.lpnt.SettingsProfileTest.dashboard;
import static com.zalrefen.lpnt.SettingsProfileTest.dialogWith;
import static com.zalrefen.lpnt.SettingsProfileTest.next;
import static com.zalrefen.lpnt.SettingsProfileTest.settings;
import static com.zalrefen.lpnt.SettingsProfileTest.shows;
import static com.zalrefen.lpnt.SettingsProfileTest.toast;
import static com.zalrefen.lpnt.SettingsSecurityTest.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile rows that change the account on the server: email and mobile with an OTP, account limit. */
@RunWith(RobolectricTestRunner.class)
public class SettingsUpdateTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Types the OTP into the screen's OTP popup and submits it. */
    static void submitOtp(String otp) throws Exception {
        Dialog popup = dialogWith(R.id.otpET);
        ((EditText) popup.findViewById(R.id.otpET)).setText(otp);
        popup.findViewById(R.id.updateButtonTV).performClick();
    }

    @Test
    public void theEmailChangesOnceTheOtpSentToTheNewAddressIsEntered() throws Exception {
        Activity settings = settings(dashboard(server, "old@lpnt.test"));
        State.Account account = server.state().account("old@lpnt.test");
        click(settings, "emailLinear");
        Activity update = next();
        type(update, "emailET", "new@lpnt");
        click(update, "updateButtonTV");
        assertEquals(update.getString(R.string.enterValidEmail), toast());

        type(update, "emailET", "new@lpnt.test");
        click(update, "updateButtonTV");
        dialogWith(R.id.otpET);
        submitOtp(server.state().lastOtp("new@lpnt.test"));
        AppHost.waitFor(update::isFinishing);
        assertEquals("new@lpnt.test", account.email);
    }

    @Test
    public void theMobileNumberChangesOnceItsOtpIsEntered() throws Exception {
        Activity settings = settings(dashboard(server, "phone@lpnt.test"));
        click(settings, "updatePhone");
        Activity update = next();
        type(update, "mobileET", "55512");
        click(update, "updateButtonTV");
        assertEquals(update.getString(R.string.pleaseEnterValidPhone), toast());

        type(update, "mobileET", "5551234567");
        click(update, "updateButtonTV");
        dialogWith(R.id.otpET);
        submitOtp(server.state().lastOtp("5551234567"));
        AppHost.waitFor(update::isFinishing);
        assertEquals("5551234567", server.state().account("phone@lpnt.test").mobile);
    }

    @Test
    public void theAccountLimitIsSetAndShownInTheProfile() throws Exception {
        Activity settings = settings(dashboard(server, "limit@lpnt.test"));
        click(settings, "accountLimitLinear");
        Activity limit = next();
        type(limit, "amountET", "0");
        click(limit, "updateButtonTV");
        assertEquals(limit.getString(R.string.accountLimitCannotBeZero), toast());

        type(limit, "amountET", "500");
        click(limit, "updateButtonTV");
        AppHost.waitFor(limit::isFinishing);
        assertEquals("500", server.state().account("limit@lpnt.test").accountLimit);
        backTo(settings);
        AppHost.waitFor(() -> shows(settings.getWindow().getDecorView(), "$500"));
    }
}
