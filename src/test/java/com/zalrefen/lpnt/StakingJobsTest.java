/*
 * Drives the app's staking screens end to end under Robolectric against an in-process ApiServer,
 * whose State is seeded before each test with a signed-in account. That account has a linked
 * staking id, 4000 LPNT in the main wallet and 3000 internal LPNT. Each test reaches its screen
 * through stakeTab (splash, PIN, Dashboard, stake tab) and then taps views and types text. QR
 * input arrives either as text decoded through the screen's CodeScanner or as a PNG handed back
 * through pickImage. The tests assert on screen text, toasts and the server's State, and some
 * shift State.clock to age stakes first. The helpers are static so StakingRulesTest can reuse
 * them.
 */
package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalrefen.lpnt.activities.StakeMainBalance;
import com.zalrefen.lpnt.activities.StackingSuccessfulActivity;
import com.zalrefen.lpnt.activities.StakingLoginActivity;
import com.zalrefen.lpnt.fragment.HomeFragmentUpdated;
import com.zalrefen.lpnt.fragment.StakingForMeFragment;
import com.zalrefen.lpnt.fragment.StakingForOthersFragment;
import com.zalrefen.lpnt.fragment.StakingFragment;
import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/** The staking jobs from a signed-in start through the Dashboard's stake tab, against the server. */
@RunWith(RobolectricTestRunner.class)
public class StakingJobsTest {

    /**
     * Started fresh for each test in start and stopped in stop, so no balances or stakes carry
     * over between tests.
     */
    ApiServer server;
    /**
     * The server's live state; tests change it directly to seed balances, move its clock and read
     * back the stakes that were made.
     */
    State st;
    State.Account me;

    @Before
    public void start() throws Exception {
        server = AppHost.startServer();
        st = server.state();
        me = AppHost.signedIn(server, "stake@lpnt.test");
        // A non-zero staking id makes the stake tab treat the account as linked; the unlinked
        // tests set it to "0".
        me.db2Id = "700001";
        // Main wallet 4000 LPNT (2000 USD at the 0.5 USD per LPNT rate the rewards comment uses)
        // and internal balance 3000 LPNT.
        st.credit(me.email, "LPNT", 4000);
        st.creditInternal(me.email, 3000);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Calls the server as the signed-in user (for state a job starts from). */
    ApiServer.Reply call(String path, String... kv) {
        // The kv arguments alternate key, value; an odd count throws
        // ArrayIndexOutOfBoundsException on the missing value.
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        // Sends the access token stored in Prefers, so the server treats the call as coming from
        // the account the app is signed in as.
        String token = new Prefers(RuntimeEnvironment.getApplication()).getString(Prefers.ACCESS_TOKEN);
        return server.dispatch(path, p, token);
    }

    /** Splash, PIN 1234, Dashboard, then the stake tab of the bottom navigation. */
    static StakingFragment stakeTab() throws Exception {
        // Each AppHost.nextScreen returns the following started activity, so these steps must run
        // in this order.
        AppHost.startApp();
        Activity pin = AppHost.nextScreen();
        AppHost.typePin(pin, "1234");
        FragmentActivity dash = (FragmentActivity) AppHost.nextScreen();
        // the private settings (the scan-to-pay switch) have arrived, and the home fragment that
        // Dashboard adds once the wallet list answers, before the user taps
        AppHost.waitFor(() -> !new Prefers(dash).getString(Prefers.scan_qr_enable).isEmpty()
                && fragment(dash) instanceof HomeFragmentUpdated);
        // The stake tab is chosen only after both conditions above hold, so the tap does not race
        // the home fragment that Dashboard adds.
        dash.findViewById(R.id.stake).performClick();
        AppHost.waitFor(() -> fragment(dash) instanceof StakingFragment);
        return (StakingFragment) fragment(dash);
    }

    static Fragment fragment(FragmentActivity a) {
        // The fragment currently shown in the Dashboard's container, which changes as the bottom
        // navigation is tapped.
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static String text(View root, int id) {
        // Casts to TextView, so an id that refers to any other view type throws
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void waitText(View root, int id, String expected) throws InterruptedException {
        // Polls through AppHost.waitFor until the text matches exactly, which lets server replies
        // arrive first.
        AppHost.waitFor(() -> text(root, id).equals(expected));
    }

    @Test
    public void overviewShowsBalancesStakesRewardsExpiryAndRecentActivity() throws Exception {
        // balance_type "1" takes the stake from the internal balance and "0" from the main wallet,
        // as the balances asserted below show.
        assertEquals("200", call("api/block_stake_amount", "package_id", "1", "amount", "100", "balance_type", "1").status);
        assertEquals("200", call("api/block_stake_amount", "package_id", "2", "amount", "1000", "balance_type", "0").status);
        // Moves only the server's clock 30 days ahead, so the rewards it reports cover 30 days of
        // accrual.
        st.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(30));

        View v = stakeTab().getView();
        // 3000 - 100 / 0.5 internal LPNT left; 200 + 2000 LPNT staked
        waitText(v, R.id.internalBalTV, "2800 LPNT");
        waitText(v, R.id.currencyTV, "2200");
        // rewards after 30 days: 1% of 100 + 1.5% of 1000 = 16 USD = 32 LPNT
        assertEquals("$ 1100.00", text(v, R.id.currencyUSDTV));
        assertEquals("32", text(v, R.id.StakingRewardTv));
        assertEquals("$ 16.00", text(v, R.id.StakeRewardUSDTV));
        // The expiry is shown as a two-digit month and a four-digit year.
        assertTrue(text(v, R.id.expiryDateTv).matches("\\d\\d/\\d{4}"));
        // Only the internal-balance stake is expected as a recent activity row (one item), not the
        // main-wallet one.
        AppHost.waitFor(() -> v.findViewById(R.id.recyclerViewRecentAct).isShown()
                && ((androidx.recyclerview.widget.RecyclerView) v.findViewById(R.id.recyclerViewRecentAct)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void anUnlinkedUserLinksTheStakingAccountWithPasswordAndOtp() throws Exception {
        // With the staking id "0" the tab hides the username and treats the account as unlinked.
        me.db2Id = "0";
        View v = stakeTab().getView();
        AppHost.waitFor(() -> !v.findViewById(R.id.tvUsername).isShown());
        v.findViewById(R.id.stakingLPNTTv).performClick();
        StakingLoginActivity login = (StakingLoginActivity) AppHost.nextScreen();

        View l = login.findViewById(android.R.id.content);
        ((TextView) l.findViewById(R.id.emailET)).setText(me.email);
        ((TextView) l.findViewById(R.id.passwordET)).setText(State.DEMO_PASSWORD);
        l.findViewById(R.id.signInButton).performClick();
        // The sign-in must first make the server issue an OTP, and then open the bottom sheet for
        // it.
        AppHost.waitFor(() -> st.lastOtp(me.email) != null);
        AppHost.waitFor(() -> BottomSheetBehavior.from(l.findViewById(R.id.forgotPassword)).getState()
                == BottomSheetBehavior.STATE_EXPANDED);
        // The password alone does not link the account; the link is made only after the OTP is
        // accepted.
        assertEquals("0", me.db2Id);
        ((TextView) l.findViewById(R.id.etOTP)).setText(st.lastOtp(me.email));
        l.findViewById(R.id.submitButton).performClick();
        AppHost.waitFor(login::isFinishing);
        assertEquals("Staking account linked successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(!me.db2Id.equals("0"));
    }

    /** Waits for the package rows and taps the one at position. */
    static void pickPackage(View root, int position) throws InterruptedException {
        RecyclerView list = root.findViewById(R.id.packageList);
        // Waits until exactly three package rows exist and the requested one is laid out; before
        // that findViewHolderForAdapterPosition returns null.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.relMain).performClick();
    }

    /** The stake tab, once the user info has told it the staking account is linked. */
    static View linkedStakeTab() throws Exception {
        View v = stakeTab().getView();
        // The username appears only after the user info reply, so callers of this helper start
        // from the linked state.
        AppHost.waitFor(() -> v.findViewById(R.id.tvUsername).isShown());
        return v;
    }

    @Test
    public void stakeForMeFromTheMainWallet() throws Exception {
        linkedStakeTab().findViewById(R.id.stakingLPNTTv).performClick();
        Activity form = AppHost.nextScreen();
        assertEquals(StakeMainBalance.class, form.getClass());
        View f = form.findViewById(android.R.id.content);
        // Position 1 is the Gold package, whose server id "2" is asserted at the end of this test.
        pickPackage(f, 1);
        ((TextView) f.findViewById(R.id.amountET)).setText("1500");
        // The balance and the minimum must have loaded, or the checks behind Continue would run
        // against empty values.
        AppHost.waitFor(() -> !text(f, R.id.upBal).isEmpty() && text(f, R.id.tvMinValue).endsWith(": 10"));
        f.findViewById(R.id.continueButton).performClick();
        // The first Continue is refused because the agreement box is still unchecked, even though
        // package and amount are valid.
        assertEquals("Please Accept Staking Agreement", ShadowToast.getTextOfLatestToast());

        ((CheckBox) f.findViewById(R.id.checkBoxStake)).setChecked(true);
        f.findViewById(R.id.continueButton).performClick();
        Activity review = AppHost.nextScreen();
        assertEquals("Main Balance Staking", text(review.findViewById(android.R.id.content), R.id.toolbarTitle));
        review.findViewById(R.id.continueButton).performClick();
        Activity done = AppHost.nextScreen();
        assertEquals(StackingSuccessfulActivity.class, done.getClass());
        assertEquals("Staked 1500.00 USD in the Gold package successfully", text(done.findViewById(android.R.id.content), R.id.tvMessage));
        // 1500 USD costs 3000 LPNT, leaving 4000 - 3000 = 1000 in the main wallet.
        assertEquals(1000, st.balance(me.email, "LPNT"), 1e-9);
        assertEquals("2", st.stakesOf(me).get(0).pkg.id);
    }

    /** The stake tab's internal staking button, then the fragment of the given type in its pager. */
    static <T extends Fragment> T internalTab(Class<T> type) throws Exception {
        linkedStakeTab().findViewById(R.id.stakingInternalTv).performClick();
        FragmentActivity host = (FragmentActivity) AppHost.nextScreen();
        // The pager creates its fragments later, so this waits both for the fragment and for its
        // view.
        AppHost.waitFor(() -> find(host, type) != null && find(host, type).getView() != null);
        return find(host, type);
    }

    static <T extends Fragment> T find(FragmentActivity host, Class<T> type) {
        // Returns the first fragment of the type among those the manager holds, or null when there
        // is none.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The screen's scanner (the camera stand-in), as the screen holds it. */
    static CodeScanner scanner(Object screen) throws Exception {
        // getDeclaredField looks only at the screen's own class, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field f = screen.getClass().getDeclaredField("mCodeScanner");
        f.setAccessible(true);
        return (CodeScanner) f.get(screen);
    }

    /** A PNG file of a QR code holding text (what the gallery picker hands back). */
    static Uri qrPng(String text) throws Exception {
        // Renders the text as a 300 x 300 module matrix; callers pass base64 text from qr so it
        // matches what a scan would read.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            // Dark modules become black pixels (0) and light ones white (0xFFFFFF).
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        }
        File file = File.createTempFile("stakeqr", ".png");
        // The temp file is removed when the JVM exits, not when the test ends.
        file.deleteOnExit();
        ImageIO.write(img, "png", file);
        return Uri.fromFile(file);
    }

    /** Hands the picked image to the activity result the gallery button started. */
    static void pickImage(Activity host, Uri image) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // Also pops the next start recorded on the application, so the picker launch is not left
        // in that queue.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Answers the gallery intent with RESULT_OK and the image Uri as its data.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    static String qr(String json) {
        // The screens read QR payloads as base64 of UTF-8 JSON; StakingRulesTest shows that
        // non-base64 text is refused.
        return java.util.Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    void reviewAndConfirm(String expectedMessage) throws Exception {
        Activity review = AppHost.nextScreen();
        // Confirming on the review screen sends the stake, and only a success leads to the next
        // screen.
        review.findViewById(R.id.continueButton).performClick();
        Activity done = AppHost.nextScreen();
        assertEquals(expectedMessage, text(done.findViewById(android.R.id.content), R.id.tvMessage));
    }

    @Test
    public void stakeForMeFromTheInternalBalanceByTyping() throws Exception {
        View f = internalTab(StakingForMeFragment.class).getView();
        pickPackage(f, 0);
        AppHost.waitFor(() -> text(f, R.id.tvMinValue).endsWith(": 10"));
        ((CheckBox) f.findViewById(R.id.checkBoxStake)).setChecked(true);
        ((TextView) f.findViewById(R.id.amountET)).setText(".");
        f.findViewById(R.id.continueButton).performClick();
        assertEquals(f.getContext().getString(R.string.enterAmount), ShadowToast.getTextOfLatestToast());
        ((TextView) f.findViewById(R.id.amountET)).setText("5");
        f.findViewById(R.id.continueButton).performClick();
        // 5 USD is below the 10 USD minimum that the label was waited for above.
        assertEquals("Minimum Value must be 10 USD", ShadowToast.getTextOfLatestToast());

        ((TextView) f.findViewById(R.id.amountET)).setText("250");
        f.findViewById(R.id.continueButton).performClick();
        reviewAndConfirm("Staked 250.00 USD in the Silver package successfully");
        // 250 USD costs 500 LPNT, so 3000 - 500 = 2500 internal LPNT remain.
        assertEquals(2500, me.internalLpnt, 1e-9);
    }

    @Test
    public void stakeForMeFromTheInternalBalanceByScannedAndGalleryQr() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StakingForMeFragment me4 = internalTab(StakingForMeFragment.class);
        View f = me4.getView();
        AppHost.waitFor(() -> text(f, R.id.tvMinValue).endsWith(": 10"));
        f.findViewById(R.id.tvScanQR).performClick();
        // The scan link opens the choice, and the camera button starts the scanner that decode
        // feeds.
        f.findViewById(R.id.cameraButton).performClick();
        // The amount is a string here and a number in the gallery QR below; both are accepted.
        assertTrue(scanner(me4).decode(qr("{\"amount\":\"100\",\"package_id\":\"1\",\"package_title\":\"Silver\"}")));
        reviewAndConfirm("Staked 100.00 USD in the Silver package successfully");

        f.findViewById(R.id.tvScanQR).performClick();
        f.findViewById(R.id.galleryButton).performClick();
        // The gallery route reads the base64 payload back out of the rendered PNG.
        pickImage(me4.getActivity(), qrPng(qr("{\"amount\":1000,\"package_id\":\"2\",\"package_title\":\"Gold\"}")));
        reviewAndConfirm("Staked 1000.00 USD in the Gold package successfully");
        assertEquals(2, st.stakesOf(me).size());
        assertEquals(3000 - 200 - 2000, me.internalLpnt, 1e-9);
    }

    State.Account friend() {
        // A second account with its own linked staking id, to receive stakes made for others.
        State.Account friend = st.seedUser("friend@lpnt.test", State.DEMO_PASSWORD);
        friend.db2Id = "700099";
        return friend;
    }

    /** Review for another user, then Yes in the confirmation popup. */
    void reviewConfirmYes(String expectedMessage) throws Exception {
        Activity review = AppHost.nextScreen();
        review.findViewById(R.id.continueButton).performClick();
        // Staking for another user asks again in a dialog; updateButtonTV is the Yes button.
        ShadowDialog.getLatestDialog().findViewById(R.id.updateButtonTV).performClick();
        Activity done = AppHost.nextScreen();
        assertEquals(expectedMessage, text(done.findViewById(android.R.id.content), R.id.tvMessage));
    }

    @Test
    public void stakeForAnotherUserFoundBySearch() throws Exception {
        State.Account friend = friend();
        View f = internalTab(StakingForOthersFragment.class).getView();
        pickPackage(f, 0);
        AppHost.waitFor(() -> text(f, R.id.tvMinValue).endsWith(": 10"));
        ((CheckBox) f.findViewById(R.id.checkBoxStake)).setChecked(true);
        ((TextView) f.findViewById(R.id.amountET)).setText("2000");
        f.findViewById(R.id.continueButton).performClick();
        // 2000 USD needs 4000 LPNT but only 3000 internal LPNT exist, so the form refuses before
        // any username is chosen.
        assertEquals("Low wallet balance", ShadowToast.getTextOfLatestToast());

        f.findViewById(R.id.searchET).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.searchEdt)).setText("fri");
        RecyclerView rows = search.findViewById(R.id.countryRecycler);
        AppHost.waitFor(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.countryText).performClick();
        assertEquals("friend", text(f, R.id.searchET));

        ((TextView) f.findViewById(R.id.amountET)).setText("300");
        f.findViewById(R.id.continueButton).performClick();
        reviewConfirmYes("Staked 300.00 USD for friend successfully");
        assertEquals(1, st.stakesOf(friend).size());
        // The 300 USD stake for the friend costs the payer 600 LPNT: 3000 - 600 = 2400.
        assertEquals(2400, me.internalLpnt, 1e-9);
    }

    @Test
    public void stakeForAnotherUserFoundByQr() throws Exception {
        State.Account friend = friend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StakingForOthersFragment others = internalTab(StakingForOthersFragment.class);
        View f = others.getView();
        pickPackage(f, 1);
        f.findViewById(R.id.imgQR).performClick();
        f.findViewById(R.id.cameraButton).performClick();
        // The QR carries the friend's server id and username; an empty full_name still fills the
        // username field.
        assertTrue(scanner(others).decode(qr("{\"id\":\"" + friend.id + "\",\"username\":\"friend\",\"full_name\":\"\"}")));
        waitText(f, R.id.searchET, "friend");
        ((CheckBox) f.findViewById(R.id.checkBoxStake)).setChecked(true);
        ((TextView) f.findViewById(R.id.amountET)).setText("1000");
        f.findViewById(R.id.continueButton).performClick();
        reviewConfirmYes("Staked 1000.00 USD for friend successfully");
        assertEquals("2", st.stakesOf(friend).get(0).pkg.id);
    }

    @Test
    public void payAStakeFromAPaymentQrWithRemarks() throws Exception {
        State.Account friend = friend();
        // A request from the friend for 50 USD in package "1"; paymentQrText gives the text its QR
        // holds.
        State.PaymentRequest pr = st.createPaymentRequest(friend.email, "1", 50);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StakingFragment tab = stakeTab();
        View v = tab.getView();
        v.findViewById(R.id.tvScanQR).performClick();
        v.findViewById(R.id.cameraButton).performClick();
        assertTrue(scanner(tab).decode(st.paymentQrText(pr)));

        Activity review = AppHost.nextScreen();
        View r = review.findViewById(android.R.id.content);
        assertEquals("Staking With QR", text(r, R.id.toolbarTitle));
        assertEquals("friend", text(r, R.id.tvUsername));
        ((TextView) r.findViewById(R.id.remarksET)).setText(" for your birthday ");
        r.findViewById(R.id.continueButton).performClick();
        Activity done = AppHost.nextScreen();
        assertEquals("Paid 50.00 USD for friend's Silver stake", text(done.findViewById(android.R.id.content), R.id.tvMessage));
        assertTrue(pr.paid);
        assertEquals("for your birthday", st.stakesOf(friend).get(0).remarks);
        // The 50 USD payment is taken from the payer's internal balance as 100 LPNT: 3000 - 100 =
        // 2900.
        assertEquals(2900, me.internalLpnt, 1e-9);
    }

    @Test
    public void myStakesFilteredByDateThenOneStakesDetailWithItsCountdown() throws Exception {
        // The first stake is dated 40 days back, and oldDay keeps that date for the filter.
        st.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-40));
        call("api/block_stake_amount", "package_id", "1", "amount", "150", "balance_type", "1");
        LocalDate oldDay = st.now().toLocalDate();
        // the second stake is made at half past noon
        st.clock = Clock.fixed(LocalDate.now().atTime(12, 30).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
        call("api/block_stake_amount", "package_id", "2", "amount", "1000", "balance_type", "0");
        // The clock is reset so the countdown and rewards below are computed from the real
        // present.
        st.clock = Clock.systemDefaultZone();

        linkedStakeTab().findViewById(R.id.stakingDetailsTv).performClick();
        Activity list = AppHost.nextScreen();
        View l = list.findViewById(android.R.id.content);
        RecyclerView rows = l.findViewById(R.id.stakingRV);
        AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2
                && rows.findViewHolderForAdapterPosition(1) != null);
        String noon = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " |  12:30 PM";
        // The list order is not fixed, so the noon stake may sit in either row.
        assertTrue(noon.equals(text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.createdDateTv))
                || noon.equals(text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.createdDateTv)));

        l.findViewById(R.id.icFilter).performClick();
        l.findViewById(R.id.dateTV).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence the minus one.
        picker.updateDate(oldDay.getYear(), oldDay.getMonthValue() - 1, oldDay.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted date callback before the label is read, which then shows the ISO date
        // from LocalDate.toString.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(oldDay.toString(), text(l, R.id.dateTV));
        l.findViewById(R.id.applyFilter).performClick();
        // Only the 40-day-old Silver stake matches the chosen date.
        AppHost.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Silver", text(row, R.id.titleTv));
        assertTrue(text(row, R.id.createdDateTv).startsWith(oldDay.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));

        row.findViewById(R.id.linMain).performClick();
        Activity detail = AppHost.nextScreen();
        View d = detail.findViewById(android.R.id.content);
        // 1% a month of 150 USD for 40 days = 2 USD = 4 LPNT
        assertEquals("4 LPNT", text(d, R.id.tvDividend));
        assertEquals("$2.00", text(d, R.id.tvDividendUSD));
        // six months from 40 days ago: 4 months and about 20 days left
        AppHost.waitFor(() -> text(d, R.id.tvTenureRemaining).matches("04 months, \\d\\d days"));
    }

    @Test
    public void aStakeTransactionOfTheRecentActivityOpensItsDetail() throws Exception {
        call("api/block_stake_amount", "package_id", "1", "amount", "120", "balance_type", "1");
        View v = linkedStakeTab();
        RecyclerView recent = v.findViewById(R.id.recyclerViewRecentAct);
        AppHost.waitFor(() -> recent.getAdapter().getItemCount() == 1 && recent.findViewHolderForAdapterPosition(0) != null);
        recent.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppHost.nextScreen();
        View d = detail.findViewById(android.R.id.content);
        // 120 USD shows as 240 coins at 0.5 USD each; the wait covers the detail reply.
        waitText(d, R.id.tvAmountCOIN, "240");
        assertEquals("$ 120.00", text(d, R.id.tvAmount));
        assertEquals("Internal Wallet", text(d, R.id.tvWalletType));
        // The transaction id shown is the stake's invoice as the server recorded it.
        assertEquals(st.stakesOf(me).get(0).invoice, text(d, R.id.tvTxid));
    }
}
