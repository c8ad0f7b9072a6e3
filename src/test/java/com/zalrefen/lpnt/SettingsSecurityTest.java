/*
 * Each test starts a fresh ApiServer, signs in through dashboard, and reaches the tab with
 * security, which opens Settings and selects its second tab. The password test fills the OTP popup
 * with the code the server last issued. It then checks that the server accepts the new password.
 * Device features are set through Robolectric shadows before the screens read them: the biometric
 * manager, the keyguard, granted permissions and the stored Prefers value. The fingerprint tests
 * then restart the app to see whether the PIN screen offers the prompt, and they advance the main
 * looper to run delayed work.
 */
package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.SettingsProfileTest.click;
import static com.zalrefen.lpnt.SettingsProfileTest.dashboard;
import static com.zalrefen.lpnt.SettingsProfileTest.dialogWith;
import static com.zalrefen.lpnt.SettingsProfileTest.id;
import static com.zalrefen.lpnt.SettingsProfileTest.leave;
import static com.zalrefen.lpnt.SettingsProfileTest.next;
import static com.zalrefen.lpnt.SettingsProfileTest.text;
import static com.zalrefen.lpnt.SettingsProfileTest.settings;
import static com.zalrefen.lpnt.SettingsProfileTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalrefen.lpnt.activities.BackupPhraseActivity;
import com.zalrefen.lpnt.activities.ChangePasswordActivity;
import com.zalrefen.lpnt.activities.PinActivity;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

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
    static Activity security(Activity home) throws Exception {
        Activity settings = settings(home);
        ((TabLayout) settings.findViewById(id(settings, "tabs"))).getTabAt(1).select();
        return settings;
    }

    /**
     * Sets the field's text directly, with no key events; the screen reads it on the next submit.
     */
    static void type(Activity screen, String field, String text) {
        ((EditText) screen.findViewById(id(screen, field))).setText(text);
    }

    @Test
    public void changingThePasswordAsksTheEmailedOtpAndSetsTheNewPassword() throws Exception {
        Activity settings = security(dashboard(server, "pass@lpnt.test"));
        State.Account account = server.state().account("pass@lpnt.test");
        click(settings, "changePasswordLayout");
        // Taken with nextScreen, so this screen is not kept for backTo or leave.
        Activity change = AppHost.nextScreen();
        assertEquals(ChangePasswordActivity.class, change.getClass());

        type(change, "newPassET", "Better2024");
        type(change, "confimPassET", "Better2025");
        click(change, "updateButtonTV");
        // A mismatched confirmation is refused with a toast before any OTP is sent.
        assertEquals(change.getString(R.string.passwordsAreNotMatching), toast());

        type(change, "confimPassET", "Better2024");
        click(change, "updateButtonTV");
        Dialog otp = dialogWith(R.id.otpET);
        ((EditText) otp.findViewById(R.id.otpET)).setText(server.state().lastOtp("pass@lpnt.test"));
        // The code in the field is the one the server last issued for the account's email.
        otp.findViewById(R.id.updateButtonTV).performClick();
        // the server's answer stays in the dialog until OK closes it and the screen
        AppHost.waitFor(() -> otp.findViewById(R.id.errorLayout).getVisibility() == View.VISIBLE);
        assertEquals("Password changed successfully", ((TextView) otp.findViewById(R.id.tvErrorMessage)).getText().toString());
        // The screen stays open while the answer is shown; only okButton finishes it.
        assertFalse(change.isFinishing());
        otp.findViewById(R.id.okButton).performClick();
        assertTrue(change.isFinishing());
        // The server now accepts the new password.
        assertTrue(State.checkPassword(account, "Better2024"));
    }

    @Test
    public void theBackupPhraseScreenShowsTheSeedAndSharesIt() throws Exception {
        Activity settings = security(dashboard(server, "seed@lpnt.test"));
        String seed = server.state().account("seed@lpnt.test").seedPhrase;
        click(settings, "backupPhraseLayout");
        Activity backup = next();
        assertEquals(BackupPhraseActivity.class, backup.getClass());
        // The phrase is shown exactly as the server stores it.
        assertEquals(seed, text(backup, "seedPhraseContentTV"));

        click(backup, "driveIV");
        // The share goes through a system chooser, whose wrapped intent carries the seed as plain
        // text.
        Intent chooser = shadowOf(backup).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(seed, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("text/plain", share.getType());
        click(backup, "doneButtonTV");
        // Done closes the backup screen.
        assertTrue(backup.isFinishing());
    }

    @Test
    public void fingerprintUnlockIsTurnedOnAndOffInSecurity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // The sensor, a secure lock screen and the permission are all set up before the switch is
        // tapped.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        // granted at install on a device, as the manifest asks for it
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        Activity settings = security(dashboard(server, "finger@lpnt.test"));
        click(settings, "switchBiometric");
        // With the device ready, the switch reads on right after the tap.
        assertTrue(((CompoundButton) settings.findViewById(id(settings, "switchBiometric"))).isChecked());

        // the next start offers the fingerprint, which unlocks to the Dashboard
        AppHost.startApp();
        // The restart goes to the PIN screen, and a biometric prompt is up at once.
        assertEquals(PinActivity.class, AppHost.nextScreen().getClass());
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        // A successful fingerprint unlocks straight to the Dashboard; next() builds it and
        // security() reopens Settings from it.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        settings = security(next());
        click(settings, "switchBiometric");
        // With the switch turned off, the next start still shows the PIN screen but no prompt.
        assertFalse(((CompoundButton) settings.findViewById(id(settings, "switchBiometric"))).isChecked());
        AppHost.startApp();
        assertEquals(PinActivity.class, AppHost.nextScreen().getClass());
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void withoutAUsableSensorTheSwitchIsStoredOffAndRedirectsOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBiometricManager sensor = Shadow.extract(app.getSystemService(BiometricManager.class));
        sensor.setCanAuthenticate(false);
        Prefers prefers = new Prefers(app);
        // The stored preference is set to "ENABLED" before the app starts, so the switch opens on
        // even though the sensor is unavailable.
        prefers.setString(Prefers.BIOMETRIC, "ENABLED");
        Activity settings = security(dashboard(server, "nosensor@lpnt.test"));
        CompoundButton fingerprint = settings.findViewById(id(settings, "switchBiometric"));
        assertTrue(fingerprint.isChecked());
        // turned off once the sensor is gone
        click(settings, "switchBiometric");
        assertFalse(fingerprint.isChecked());
        // Turning the switch off writes "DISABLED" under the same preference key.
        assertEquals("DISABLED", prefers.getString(Prefers.BIOMETRIC));

        // turned on with no fingerprint enrolled: one message, then one trip to the device's settings
        sensor.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        // The toast count is reset so that only the toast from this tap is counted.
        ShadowToast.reset();
        click(settings, "switchBiometric");
        assertFalse(fingerprint.isChecked());
        assertEquals(1, ShadowToast.shownToastCount());
        // Three seconds of main-looper time is past the redirect's two-second delay, so the
        // redirect has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // A second pull finds nothing, which shows the redirect ran once.
        assertNull(shadowOf(app).getNextStartedActivity());

        // leaving the screen before the two seconds pass leaves the user where they went
        click(settings, "switchBiometric");
        // Settings came from next() through security(), so leave finds its controller in SHOWN.
        leave(settings);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
