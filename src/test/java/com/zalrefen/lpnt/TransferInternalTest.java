/*
 * Robolectric tests of the internal LPNT transfer from the Stake tab, run against a fresh
 * ApiServer for each test, together with static screen helpers that SwapTest imports. The helpers
 * find views by resource-name strings, poll with `AppHost.waitFor` until asynchronous answers
 * show, and idle the main looper after clicks. The full path goes from `home` (sign-in through the
 * PIN) to `fromStakeTab`, then `typeAmount`, Continue, and the review screen with its terms
 * checkbox and the OTP the server recorded. Other tests open the form or review directly after
 * `session`, to check each validation rule on its own.
 */
package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.InternalTransactionSuccessActivity;
import com.zalrefen.lpnt.activities.InternalTransferActivity;
import com.zalrefen.lpnt.activities.InternalTransferReview;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Internal transfer of LPNT from the Stake tab, and the screen helpers the wallet tests share.
 * The screens run on a phone-sized display, so the forms' lower fields are laid out and can take focus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TransferInternalTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // ---- helpers shared by the wallet tests ----

    /** A signed-in start through the PIN to the Dashboard, waiting until home has stored the LPNT address. */
    static Dashboard home(ApiServer server, String email) throws Exception {
        // The session is prepared before the app starts, so the launch leads to the PIN screen and
        // then to the Dashboard.
        AppHost.signedIn(server, email);
        AppHost.startApp();
        Activity pin = AppHost.nextScreen();
        AppHost.typePin(pin, "1234");
        Dashboard home = (Dashboard) AppHost.nextScreen();
        Prefers prefers = new Prefers(home);
        // Home stores the LPNT address after start-up, and screens opened from it read that
        // address. Returning before it is stored would leave them without it.
        AppHost.waitFor(() -> !prefers.getString(Prefers.LPNTADDRESS).isEmpty());
        return home;
    }

    /** Bottom navigation Stake, then a tap on the named entry; returns the screen it opens. */
    static Activity fromStakeTab(Dashboard home, String entry) throws Exception {
        click(home, "stake");
        View item = view(home, entry);
        item.performClick();
        // Returns the screen that the entry's tap started.
        return AppHost.nextScreen();
    }

    static View view(Activity screen, String id) {
        // Resolves the id by name at runtime, so a wrong name or a view missing from this screen
        // fails the assertion with the id in its message.
        View v = screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
        assertTrue("no view " + id, v != null);
        return v;
    }

    static String text(Activity screen, String id) {
        // The cast works for fields and buttons as well, because EditText and Button are
        // TextViews.
        return ((TextView) view(screen, id)).getText().toString();
    }

    static void click(Activity screen, String id) throws InterruptedException {
        // Screens attach click listeners only after their data loads, so the click waits for one.
        // Idling afterwards runs the posted work, so the tap's effects are visible once this
        // returns.
        AppHost.waitFor(() -> view(screen, id).hasOnClickListeners());
        view(screen, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into an amount field as a person does (focused), and waits for the price lookup to fill the other side. */
    static void typeAmount(Activity screen, String field, String value, String other) throws InterruptedException {
        EditText et = (EditText) view(screen, field);
        String before = text(screen, other);
        // The field must take focus, because the app reacts to typing only in a focused field;
        // this is why the class uses a phone-sized display.
        assertTrue(et.requestFocus());
        et.setText(value);
        // Waits until the other field has changed and Continue is armed. For example, 120 LPNT
        // fills the local field with "60.00". Typing a value that leaves the other field unchanged
        // would never meet this condition.
        AppHost.waitFor(() -> !text(screen, other).equals(before) && view(screen, "continueButton").hasOnClickListeners());
    }

    /** Lets the answers to a screen's opening requests arrive (nothing on screen shows them). */
    static void settle() throws InterruptedException {
        // A fixed wall-clock wait of 700 ms, polled through waitFor, because nothing on screen can
        // be polled instead.
        long until = System.currentTimeMillis() + 700;
        AppHost.waitFor(() -> System.currentTimeMillis() > until);
    }

    static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the yes button of the app's confirmation popup. */
    static void confirmPopup() throws InterruptedException {
        Dialog popup = ShadowDialog.getLatestDialog();
        // The confirmation popup must be the latest dialog and still be showing; its yes button
        // has the id updateButtonTV.
        assertTrue(popup != null && popup.isShowing());
        popup.findViewById(popup.getContext().getResources().getIdentifier("updateButtonTV", "id",
                popup.getContext().getPackageName())).performClick();
    }

    /** Enters the money-move OTP the server issued to this email and submits it. */
    static void submitOtp(ApiServer server, Activity review, String email, String otp) throws InterruptedException {
        // Waits until the server has recorded an OTP for this email. A null `otp` submits that
        // recorded code, while any other value is submitted as given to test rejection.
        AppHost.waitFor(() -> server.state().lastOtp(email) != null);
        ((EditText) view(review, "etOTP")).setText(otp == null ? server.state().lastOtp(email) : otp);
        view(review, "submitButton").performClick();
    }

    // ---- the job ----

    @Test
    public void internalTransferMovesLpntToAnotherUserAndShowsTheInvoice() throws Exception {
        State st = server.state();
        State.Account friend = st.seedUser("friend7@lpnt.test", State.DEMO_PASSWORD);
        Dashboard home = home(server, "me7@lpnt.test");
        // Credits 500 LPNT, which the form's balance label must show before the amount is entered.
        st.creditInternal("me7@lpnt.test", 500);

        Activity form = fromStakeTab(home, "internalTransferTv");
        assertEquals(InternalTransferActivity.class, form.getClass());
        AppHost.waitFor(() -> text(form, "walletBalanceTV").equals("500"));
        ((EditText) view(form, "toWalletAddress")).setText(friend.lpntAddress());
        typeAmount(form, "coinAmountET", "120", "localAmountET");
        assertEquals("60.00", text(form, "localAmountET"));
        click(form, "continueButton");

        Activity review = AppHost.nextScreen();
        assertEquals(InternalTransferReview.class, review.getClass());
        ((android.widget.CheckBox) view(review, "checkbox")).setChecked(true);
        // The terms are accepted and the review's opening requests are settled before Continue,
        // which leads to the OTP step.
        settle();
        click(review, "continueButton");
        submitOtp(server, review, "me7@lpnt.test", null);

        Activity done = AppHost.nextScreen();
        assertEquals(InternalTransactionSuccessActivity.class, done.getClass());
        assertEquals("120 LPNT", text(done, "coinTV"));
        assertTrue(text(done, "invoiceTV").startsWith("INV"));
        // The transfer has no fee: 500 − 120 = 380 remains, and the friend gains exactly 120. Both
        // accounts get an internal ledger entry whose hash is the invoice number shown.
        assertEquals(380, st.account("me7@lpnt.test").internalLpnt, 1e-9);
        assertEquals(120, friend.internalLpnt, 1e-9);
        for (State.Account a : new State.Account[]{st.account("me7@lpnt.test"), friend}) {
            assertTrue(st.txs.stream().anyMatch(t -> t.accountId == a.id && t.ledger.equals("internal")
                    && t.hash.equals(text(done, "invoiceTV"))));
        }
    }

    @Test
    public void internalTransactionListLoadsTheNextPageAtTheBottom() throws Exception {
        State st = server.state();
        Dashboard home = home(server, "me14@lpnt.test");
        State.Account me = st.account("me14@lpnt.test");
        // Seeds 13 internal transactions; the list shows 10 on its first page.
        for (int i = 1; i <= 13; i++) {
            st.addTx(me, "internal", "LPNT", "1", "Internal Transfer", "1", i, 0, "INV" + i, "0xfrom", me.lpntAddress());
        }
        Activity list = fromStakeTab(home, "transactionsTv");
        RecyclerView rows = (RecyclerView) view(list, "transactionRV");
        AppHost.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Both the adapter count and the laid-out rows must reach 10 before scrolling, so the
        // scroll height includes them.
        AppHost.waitFor(() -> rows.getChildCount() == 10);
        androidx.core.widget.NestedScrollView scroll = (androidx.core.widget.NestedScrollView) view(list, "nestedSV");
        // Scrolling to the content height minus the viewport height reaches the bottom, which asks
        // for the next page; 10 + 3 = 13 items.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        AppHost.waitFor(() -> rows.getAdapter().getItemCount() == 13);
        // The entry seeded last, with i = 13, is expected in the first row.
        View newest = rows.getChildAt(0);
        assertEquals("Internal Transfer", ((TextView) newest.findViewById(list.getResources()
                .getIdentifier("tvTransactionID", "id", list.getPackageName()))).getText().toString());
        assertEquals("+13", ((TextView) newest.findViewById(list.getResources()
                .getIdentifier("transactionAmountTV", "id", list.getPackageName()))).getText().toString());
    }

    // ---- the rules it rests on ----

    /** A signed-in session with the LPNT address stored as home leaves it, for opening a screen directly. */
    static State.Account session(ApiServer server, String email) throws Exception {
        State.Account me = AppHost.signedIn(server, email);
        // Stores the address that home would store, so screens opened with bringUp find it without
        // going through the PIN.
        new Prefers(RuntimeEnvironment.getApplication()).setString(Prefers.LPNTADDRESS, me.lpntAddress());
        return me;
    }

    static void scan(Activity screen, String text) throws Exception {
        // The camera permission lets the scanner start. The private mCodeScanner field is then
        // read by reflection and fed the text directly, and decode must accept it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        view(screen, "scanAddress").performClick();
        java.lang.reflect.Field f = screen.getClass().getDeclaredField("mCodeScanner");
        f.setAccessible(true);
        assertTrue(((com.budiyev.android.codescanner.CodeScanner) f.get(screen)).decode(text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Continue and returns the toast it gave, or "review" when it opened the review screen. */
    static String tryContinue(Activity form) throws InterruptedException {
        // Clears earlier toasts so the returned text comes from this tap.
        ShadowToast.reset();
        click(form, "continueButton");
        // If the tap started a screen, it is taken off the queue so the next check starts empty;
        // the review screen itself is never brought up.
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return "review";
        }
        return latestToast();
    }

    @Test
    public void continueChecksAddressMinimumsAndBalance() throws Exception {
        State st = server.state();
        // The minimums make the form label read "LPNT (Min. 2)". With a balance of 2.5, the checks
        // below fail one rule at a time.
        st.minSwapInternal = 2;
        st.minCurrencyAmount = 1.2;
        State.Account friend = st.seedUser("f8@lpnt.test", State.DEMO_PASSWORD);
        State.Account me = session(server, "me8@lpnt.test");
        st.creditInternal(me.email, 2.5);
        Activity form = AppHost.bringUp(new android.content.Intent(RuntimeEnvironment.getApplication(),
                InternalTransferActivity.class));
        AppHost.waitFor(() -> text(form, "coinLableandCurrency").equals("LPNT (Min. 2)"));

        ((EditText) view(form, "toWalletAddress")).setText("0x12345");
        typeAmount(form, "coinAmountET", "3", "localAmountET");
        // "0x12345" fails the address format, and the sender's own address fails the same-address
        // rule.
        assertEquals("Receiver address seems invalid", tryContinue(form));
        ((EditText) view(form, "toWalletAddress")).setText(me.lpntAddress());
        assertEquals("Sending and Receiving wallet address cannot be same", tryContinue(form));

        // Scanning a payload of the form "lpnt:address?amount=3" fills the receiver field from it.
        scan(form, "lpnt:" + friend.lpntAddress() + "?amount=3");
        assertEquals(friend.lpntAddress(), text(form, "toWalletAddress"));
        // 3 LPNT is worth 1.50: above the currency minimum, so the balance decides.
        assertEquals("Low wallet balance", tryContinue(form));
        typeAmount(form, "coinAmountET", "1.5", "localAmountET");
        // 1.5 is below the 2 LPNT minimum, so the minimum check decides.
        assertEquals("Minimum Transfer Value is 2 LPNT", tryContinue(form));
        ((EditText) view(form, "coinAmountET")).setText(".");
        assertEquals("Minimum Transfer Value is 2 LPNT", tryContinue(form));
        typeAmount(form, "coinAmountET", "2", "localAmountET");
        // 2 LPNT meets the minimum and is within the balance. It is worth only 1.00, which is
        // below the currency minimum of 1.2.
        assertEquals("Minimum currency amount required", tryContinue(form));

        // The own address copies after a confirmation.
        click(form, "walletAddressTV");
        confirmPopup();
        assertEquals(me.lpntAddress(), form.getSystemService(android.content.ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The review of 20 LPNT (10.00) from me to friend, opened directly. */
    static Activity review(State.Account me, State.Account friend) {
        // The extras carry everything the review shows, so no form is needed before it.
        return AppHost.bringUp(new android.content.Intent(RuntimeEnvironment.getApplication(),
                InternalTransferReview.class).putExtra("sendCoin", "20").putExtra("sendCurrency", "10.00")
                .putExtra("fromAddress", me.lpntAddress()).putExtra("toAddress", friend.lpntAddress()));
    }

    @Test
    public void reviewNeedsTermsAndTheRightOtp() throws Exception {
        State st = server.state();
        State.Account friend = st.seedUser("f9@lpnt.test", State.DEMO_PASSWORD);
        State.Account me = session(server, "me9@lpnt.test");
        st.creditInternal(me.email, 50);
        Activity review = review(me, friend);
        // Without the terms checkbox, Continue only shows a toast.
        click(review, "continueButton");
        assertEquals("Please Accept the Terms and Conditions", latestToast());

        ((android.widget.CheckBox) view(review, "checkbox")).setChecked(true);
        settle();
        click(review, "continueButton");
        AppHost.waitFor(() -> st.lastOtp(me.email) != null);
        String good = st.lastOtp(me.email);
        // Picks a code certain to differ from the issued one: 111111 if the issued code is 000000,
        // and 000000 otherwise.
        submitOtp(server, review, me.email, good.equals("000000") ? "111111" : "000000");
        AppHost.waitFor(() -> "Invalid OTP".equals(latestToast()));
        // The rejected OTP leaves both balances where they were.
        assertEquals(50, me.internalLpnt, 1e-9);
        assertEquals(0, friend.internalLpnt, 1e-9);
    }

    @Test
    public void withTheOtpSwitchedOffContinueTransfersAtOnce() throws Exception {
        State st = server.state();
        // With the OTP off, Continue moves the 20 LPNT at once (50 − 20 = 30) and no OTP is
        // recorded.
        st.internalTransferOtp = false;
        State.Account friend = st.seedUser("f10@lpnt.test", State.DEMO_PASSWORD);
        State.Account me = session(server, "me10@lpnt.test");
        st.creditInternal(me.email, 50);
        Activity review = review(me, friend);
        ((android.widget.CheckBox) view(review, "checkbox")).setChecked(true);
        settle();
        click(review, "continueButton");
        assertEquals(InternalTransactionSuccessActivity.class, AppHost.nextScreen().getClass());
        assertEquals(30, me.internalLpnt, 1e-9);
        assertEquals(20, friend.internalLpnt, 1e-9);
        assertTrue(st.lastOtp(me.email) == null);
    }
}
