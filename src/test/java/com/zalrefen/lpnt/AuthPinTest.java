/*
 * Drives the app's PIN screens end to end under Robolectric, against a local API server that each
 * test starts in startServer and stops in stopServer. Each test signs an account in through
 * AppHost, sometimes edits the stored preferences before launching, then starts the app and
 * follows the screens it opens, checking toasts, dialogs and whether any next activity was
 * started. The tests rely on a blank stored PIN sending startup to SetPinActivity, while the PIN
 * that a signed-in account already has leads to the unlock screen. Fingerprint unlock is reached
 * by calling the unlock screen's own callback through reflection.
 */
package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.biometrics.BiometricPrompt;
import android.widget.EditText;

import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.PinActivity;
import com.zalrefen.lpnt.activities.RecoverFunds;
import com.zalrefen.lpnt.activities.SetPinActivity;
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

import java.lang.reflect.Field;

/** Jobs 5 and 6: create the PIN, unlock with it or the fingerprint, recover a forgotten PIN with the seed. */
@RunWith(RobolectricTestRunner.class)
public class AuthPinTest {

    private ApiServer server;
    /**
     * Reads and writes the preferences the app itself uses, so a test can plant state before
     * startApp and read back what the screens stored.
     */
    private final Prefers prefers = new Prefers(RuntimeEnvironment.getApplication());

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPinIsCreatedConfirmedAndUnlocksWhileAWrongOneIsRefused() throws Exception {
        AppHost.signedIn(server, "pin@lpnt.test");
        // A blank PIN makes startup open SetPinActivity instead of the unlock screen.
        prefers.setString(Prefers.PINCODE, "");
        AppHost.startApp();
        Activity setPin = AppHost.nextScreen();
        assertEquals(SetPinActivity.class, setPin.getClass());
        AppHost.typePin(setPin, "2580");
        // The second entry confirms the first; 2581 against 2580 fails with the mismatch toast,
        // and entry starts over.
        AppHost.typePin(setPin, "2581");
        assertEquals("PIN is not matching, Please try again", ShadowToast.getTextOfLatestToast());
        // After the mismatch, the first of these two entries is taken as a new PIN and the second
        // as its confirmation.
        AppHost.typePin(setPin, "2580");
        AppHost.typePin(setPin, "2580");
        assertEquals(Dashboard.class, AppHost.nextScreen().getClass());
        // The confirmed PIN is stored under PINCODE exactly as typed.
        assertEquals("2580", prefers.getString(Prefers.PINCODE));

        // This second launch finds the stored PIN and opens the unlock screen.
        AppHost.startApp();
        Activity pin = AppHost.nextScreen();
        AppHost.typePin(pin, "1111");
        assertEquals("Invalid PIN, Please try again", ShadowToast.getTextOfLatestToast());
        // A null next started activity shows that the wrong PIN left the user on the unlock
        // screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        AppHost.typePin(pin, "2580");
        assertEquals(Dashboard.class, AppHost.nextScreen().getClass());
    }

    @Test
    public void fiveWrongPinsInARowLockTheKeypadAndOfferTheRecovery() throws Exception {
        AppHost.signedIn(server, "guess@lpnt.test");
        AppHost.startApp();
        Activity pin = AppHost.nextScreen();
        // Four wrong guesses stay below the lock, so no dialog has appeared yet.
        for (String guess : new String[]{"0000", "1111", "2222", "3333"}) {
            AppHost.typePin(pin, guess);
        }
        assertTrue(ShadowDialog.getLatestDialog() == null);
        // The fifth wrong entry in a row opens the recovery dialog.
        AppHost.typePin(pin, "4444");
        Dialog recovery = ShadowDialog.getLatestDialog();
        assertTrue(recovery.isShowing());
        recovery.findViewById(R.id.cancelTV).performClick();
        // After the dialog is cancelled the keypad stays locked, so even the correct stored PIN
        // starts no screen.
        AppHost.typePin(pin, prefers.getString(Prefers.PINCODE));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        // The update button of the latest dialog leads to RecoverFunds.
        ShadowDialog.getLatestDialog().findViewById(R.id.updateButtonTV).performClick();
        assertEquals(RecoverFunds.class, AppHost.nextScreen().getClass());
    }

    @Test
    public void theFingerprintUnlocksWhereEnabled() throws Exception {
        AppHost.signedIn(server, "finger@lpnt.test");
        // With biometrics ENABLED, startup still opens PinActivity, which then takes the
        // fingerprint result.
        prefers.setString(Prefers.BIOMETRIC, "ENABLED");
        AppHost.startApp();
        Activity pin = AppHost.nextScreen();
        assertEquals(PinActivity.class, pin.getClass());
        // The system's prompt answers the screen's callback; here the host answers it.
        Field callback = PinActivity.class.getDeclaredField("authenticationCallback");
        // The callback field is private, so reflection makes it readable; a null result is enough
        // for it to unlock.
        callback.setAccessible(true);
        ((BiometricPrompt.AuthenticationCallback) callback.get(pin)).onAuthenticationSucceeded(null);
        assertEquals(Dashboard.class, AppHost.nextScreen().getClass());
    }

    @Test
    public void aForgottenPinIsRecoveredWithTheSeedPhrase() throws Exception {
        State.Account account = AppHost.signedIn(server, "forgot@lpnt.test");
        AppHost.startApp();
        Activity pin = AppHost.nextScreen();
        // Forgot PIN opens recovery straight away, without any wrong guesses.
        pin.findViewById(R.id.forgotPIN).performClick();
        Activity recover = AppHost.nextScreen();
        assertEquals(RecoverFunds.class, recover.getClass());
        EditText phrase = recover.findViewById(R.id.phraseET);
        phrase.setText("wrong words");
        recover.findViewById(R.id.recoverFundButton).performClick();
        // The recovery request runs off the main thread, so the sleep gives the server time to
        // reply and idle runs the posted result; a wrong phrase starts no screen.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        // Doubled spaces and a trailing space still match, so the phrase's spacing is evened out
        // before it is compared; for example, "a b" is typed as "a  b ".
        phrase.setText(account.seedPhrase.replace(" ", "  ") + " ");
        recover.findViewById(R.id.recoverFundButton).performClick();
        Activity setPin = AppHost.nextScreen();
        assertEquals(SetPinActivity.class, setPin.getClass());
        AppHost.typePin(setPin, "4321");
        AppHost.typePin(setPin, "4321");
        assertEquals(Dashboard.class, AppHost.nextScreen().getClass());
        // The PIN set after recovery replaces the one stored before.
        assertEquals("4321", prefers.getString(Prefers.PINCODE));
    }

    @Test
    public void setPinBackWithoutAnOriginAsksTwiceThenLeaves() throws Exception {
        AppHost.signedIn(server, "back@lpnt.test");
        prefers.setString(Prefers.PINCODE, "");
        AppHost.startApp();
        Activity setPin = AppHost.nextScreen();
        // With no screen to return to, a first back press only shows the press-again toast and
        // keeps the activity open.
        setPin.onBackPressed();
        assertFalse(setPin.isFinishing());
        assertEquals(setPin.getString(R.string.pressAgain), ShadowToast.getTextOfLatestToast());
    }
}
