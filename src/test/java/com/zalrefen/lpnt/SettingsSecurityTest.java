package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.SettingsProfileTest.click;
import static com.zalrefen.lpnt.SettingsProfileTest.dashboard;
import static com.zalrefen.lpnt.SettingsProfileTest.dialogWith;
import static com.zalrefen.lpnt.SettingsProfileTest.id;
import static com.zalrefen.lpnt.SettingsProfileTest.settings;
import static com.zalrefen.lpnt.SettingsProfileTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.zalrefen.lpnt.activities.ChangePasswordActivity;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Security tab of Settings: change password, backup phrase, fingerprint. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSecurityTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Settings opened from the Dashboard, on its Security tab. */
    static Activity security(ApiServer server, String email) throws Exception {
        Activity settings = settings(dashboard(server, email));
        ((TabLayout) settings.findViewById(id(settings, "tabs"))).getTabAt(1).select();
        return settings;
    }

    static void type(Activity screen, String field, String text) {
        ((EditText) screen.findViewById(id(screen, field))).setText(text);
    }

    @Test
    public void changingThePasswordAsksTheEmailedOtpAndSetsTheNewPassword() throws Exception {
        Activity settings = security(server, "pass@lpnt.test");
        State.Account account = server.state().account("pass@lpnt.test");
        click(settings, "changePasswordLayout");
        Activity change = AppHost.nextScreen();
        assertEquals(ChangePasswordActivity.class, change.getClass());

        type(change, "newPassET", "Better2024");
        type(change, "confimPassET", "Better2025");
        click(change, "updateButtonTV");
        assertEquals(change.getString(R.string.passwordsAreNotMatching), toast());

        type(change, "confimPassET", "Better2024");
        click(change, "updateButtonTV");
        Dialog otp = dialogWith(R.id.otpET);
        ((EditText) otp.findViewById(R.id.otpET)).setText(server.state().lastOtp("pass@lpnt.test"));
        otp.findViewById(R.id.updateButtonTV).performClick();
        AppHost.waitFor(change::isFinishing);
        assertTrue(State.checkPassword(account, "Better2024"));
    }
}
