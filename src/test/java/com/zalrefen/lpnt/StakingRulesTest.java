/*
 * Checks the refusals and validations behind the staking jobs through the same screens, reusing
 * StakingJobsTest's static navigation, QR and text helpers. The seeded account is the same as in
 * the jobs test, and camera permission is granted up front. Each test feeds a bad input: a missing
 * package or username, low balance, an unchecked agreement, an amount under the minimum, a
 * malformed or already paid QR, or a wrong password or OTP. It then asserts the toast and that the
 * server's State records no stake and no link.
 */
package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.StakingJobsTest.internalTab;
import static com.zalrefen.lpnt.StakingJobsTest.linkedStakeTab;
import static com.zalrefen.lpnt.StakingJobsTest.pickPackage;
import static com.zalrefen.lpnt.StakingJobsTest.qr;
import static com.zalrefen.lpnt.StakingJobsTest.scanner;
import static com.zalrefen.lpnt.StakingJobsTest.stakeTab;
import static com.zalrefen.lpnt.StakingJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalrefen.lpnt.fragment.StakingForMeFragment;
import com.zalrefen.lpnt.fragment.StakingForOthersFragment;
import com.zalrefen.lpnt.fragment.StakingFragment;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The checks and error paths the staking jobs rest on, through the same screens. */
@RunWith(RobolectricTestRunner.class)
public class StakingRulesTest {

    ApiServer server;
    State st;
    State.Account me;

    @Before
    public void start() throws Exception {
        server = AppHost.startServer();
        st = server.state();
        me = AppHost.signedIn(server, "rules@lpnt.test");
        me.db2Id = "700001";
        st.credit(me.email, "LPNT", 4000);
        st.creditInternal(me.email, 3000);
        // Granted for every test so the camera button starts the scanner; one test denies it again
        // to see the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stop() {
        server.stop();
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
    }

    static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the screen's camera and scans text; returns false if no scanner was running. */
    static boolean scan(Fragment screen, int openId, String text) throws Exception {
        // Opens the screen's QR choice, starts the camera, then feeds text straight to the
        // scanner's decode.
        tap(screen.getView(), openId);
        tap(screen.getView(), R.id.cameraButton);
        return scanner(screen).decode(text);
    }

    @Test
    public void mainWalletStakeChecksPackageBalanceAgreementAndMinimumAndAsksForTheCamera() throws Exception {
        tap(linkedStakeTab(), R.id.stakingLPNTTv);
        Activity form = AppHost.nextScreen();
        View f = form.findViewById(android.R.id.content);
        AppHost.waitFor(() -> !text(f, R.id.upBal).isEmpty() && text(f, R.id.tvMinValue).endsWith(": 10"));
        type(f, R.id.amountET, "3000");
        tap(f, R.id.continueButton);
        // The package is checked before anything else, even with an amount typed.
        assertEquals("Please select a Package", toast());
        pickPackage(f, 2);
        // 3000 USD needs 6000 LPNT, more than the main wallet holds.
        tap(f, R.id.continueButton);
        // 4000 LPNT are 2000 USD
        assertEquals("Low wallet balance", toast());
        type(f, R.id.amountET, "5");
        tap(f, R.id.continueButton);
        // 5 USD passes the balance check, so the agreement is checked next and before the minimum.
        assertEquals("Please Accept Staking Agreement", toast());
        ((CheckBox) f.findViewById(R.id.checkBoxStake)).setChecked(true);
        tap(f, R.id.continueButton);
        assertEquals("Minimum Value must be 10 USD", toast());
        assertEquals(0, st.stakesOf(me).size());

        // the camera permission is asked of this screen itself; the gallery picker starts
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        tap(f, R.id.tvScanQR);
        tap(f, R.id.cameraButton);
        // With the permission denied, tapping the camera makes the form activity request CAMERA
        // instead of scanning.
        assertEquals(Manifest.permission.CAMERA, shadowOf(form).getLastRequestedPermission().requestedPermissions[0]);
        tap(f, R.id.tvScanQR);
        tap(f, R.id.galleryButton);
        assertNotNull(shadowOf(form).getNextStartedActivityForResult());
    }

    @Test
    public void internalQrIsRefusedWhenNotBase64WithoutPackageOrOverTheBalance() throws Exception {
        StakingForMeFragment tab = internalTab(StakingForMeFragment.class);
        AppHost.waitFor(() -> text(tab.getView(), R.id.tvMinValue).endsWith(": 10"));
        // Each scan is refused at a different check: not base64, no package_id, 5000 USD (10000
        // LPNT) over the 3000 internal LPNT, and empty text.
        assertTrue(scan(tab, R.id.tvScanQR, "not base64 !"));
        assertEquals("This is not a base64 data", toast());
        assertTrue(scan(tab, R.id.tvScanQR, qr("{\"amount\":50,\"title\":\"x\"}")));
        assertEquals("Invalid QR Code", toast());
        assertTrue(scan(tab, R.id.tvScanQR, qr("{\"amount\":5000,\"package_id\":\"2\",\"x\":1}")));
        assertEquals("Low wallet balance", toast());
        assertTrue(scan(tab, R.id.tvScanQR, ""));
        assertEquals("Invalid QR Code try again", toast());
        ShadowLooper.idleMainLooper();
        // After the queued work runs, no screen has started, so none of the four payloads reached
        // a review.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aStakeTheServerRefusesKeepsTheReviewOpenWithItsMessage() throws Exception {
        View f = internalTab(StakingForMeFragment.class).getView();
        pickPackage(f, 0);
        AppHost.waitFor(() -> text(f, R.id.tvMinValue).endsWith(": 10"));
        ((CheckBox) f.findViewById(R.id.checkBoxStake)).setChecked(true);
        type(f, R.id.amountET, "900");
        tap(f, R.id.continueButton);
        Activity review = AppHost.nextScreen();
        // The client check passed with 900 USD (1800 LPNT) against 3000 LPNT; shrinking the
        // balance now makes only the server refuse.
        me.internalLpnt = 100;
        tap(review.findViewById(android.R.id.content), R.id.continueButton);
        AppHost.waitFor(() -> toast() != null);
        assertEquals("Low wallet balance: 1800 LPNT needed", toast());
        // On the refusal the review stays open rather than finishing.
        assertFalse(review.isFinishing());
        assertEquals(0, st.stakesOf(me).size());
    }

    @Test
    public void stakingForOthersNeedsAUsernameAndNoInTheConfirmationStakesNothing() throws Exception {
        State.Account friend = st.seedUser("friend@lpnt.test", State.DEMO_PASSWORD);
        friend.db2Id = "700099";
        StakingForOthersFragment tab = internalTab(StakingForOthersFragment.class);
        View f = tab.getView();
        pickPackage(f, 0);
        AppHost.waitFor(() -> text(f, R.id.tvMinValue).endsWith(": 10"));
        ((CheckBox) f.findViewById(R.id.checkBoxStake)).setChecked(true);
        type(f, R.id.amountET, "100");
        tap(f, R.id.continueButton);
        // The form requires a recipient before it will continue.
        assertEquals("Username must not be empty", toast());

        assertTrue(scan(tab, R.id.imgQR, qr("{\"id\":\"1\",\"username\":\"friend\",\"x\":\"\"}")));
        AppHost.waitFor(() -> text(f, R.id.searchET).equals("friend"));
        tap(f, R.id.continueButton);
        Activity review = AppHost.nextScreen();
        tap(review.findViewById(android.R.id.content), R.id.continueButton);
        // cancelTV is the No button of the confirmation dialog, and idling lets its handling run
        // before the checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelTV).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(review.isFinishing());
        assertEquals(0, st.stakesOf(friend).size());
    }

    @Test
    public void aPaymentQrWithMissingFieldsOrAlreadyPaidIsRefused() throws Exception {
        State.Account friend = st.seedUser("friend@lpnt.test", State.DEMO_PASSWORD);
        State.PaymentRequest pr = st.createPaymentRequest(friend.email, "1", 30);
        pr.paid = true;
        StakingFragment tab = stakeTab();
        // A QR with only amount, package_id and total_coin lacks the fields of a payment QR and is
        // refused.
        assertTrue(scan(tab, R.id.tvScanQR, qr("{\"amount\":30,\"package_id\":\"1\",\"total_coin\":\"60\"}")));
        assertEquals("Invalid QR Code", toast());
        assertTrue(scan(tab, R.id.tvScanQR, st.paymentQrText(pr)));
        // The paid flag is not checked when scanning; the review opens and only the server refuses
        // on confirm.
        Activity review = AppHost.nextScreen();
        tap(review.findViewById(android.R.id.content), R.id.continueButton);
        AppHost.waitFor(() -> "This payment request was already paid".equals(toast()));
        assertEquals(0, st.stakesOf(friend).size());
    }

    @Test
    public void linkingChecksTheFieldsAndRefusesAWrongPasswordOrOtp() throws Exception {
        me.db2Id = "0";
        View v = stakeTab().getView();
        AppHost.waitFor(() -> !v.findViewById(R.id.tvUsername).isShown());
        tap(v, R.id.stakingInternalTv);
        Activity login = AppHost.nextScreen();
        View l = login.findViewById(android.R.id.content);
        tap(l, R.id.signInButton);
        // An empty form is refused at the email first, then at the password once an email is
        // typed.
        assertEquals("Please enter email or username", toast());
        type(l, R.id.emailET, me.email);
        tap(l, R.id.signInButton);
        assertEquals("Please enter password", toast());
        type(l, R.id.passwordET, "Wrong1234");
        tap(l, R.id.signInButton);
        AppHost.waitFor(() -> "Email and password do not match your account".equals(toast()));
        // A rejected password leaves the OTP sheet closed.
        assertTrue(BottomSheetBehavior.from(l.findViewById(R.id.forgotPassword)).getState() != BottomSheetBehavior.STATE_EXPANDED);

        type(l, R.id.passwordET, State.DEMO_PASSWORD);
        tap(l, R.id.signInButton);
        AppHost.waitFor(() -> BottomSheetBehavior.from(l.findViewById(R.id.forgotPassword)).getState()
                == BottomSheetBehavior.STATE_EXPANDED);
        // Picks a six-digit code that differs from the one issued, so the submit is sure to be
        // wrong.
        type(l, R.id.etOTP, st.lastOtp(me.email).equals("000000") ? "111111" : "000000");
        tap(l, R.id.submitButton);
        AppHost.waitFor(() -> "Invalid OTP".equals(toast()));
        assertFalse(login.isFinishing());
        // A refused OTP leaves the login screen open and the account unlinked.
        assertEquals("0", me.db2Id);
    }
}
