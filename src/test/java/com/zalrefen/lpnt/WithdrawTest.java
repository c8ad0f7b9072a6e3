/*
 * Robolectric tests withdraw the LPNT internal balance to an outside network on a 411 by 891 dp
 * screen. The views are found by resource name through helpers shared with TransferInternalTest.
 * The first test goes from the Stake tab through the form, network choice, review, confirmation
 * popup and OTP to the success screen, then checks both balances on the server. The second test
 * opens the form and review screens directly with intents to check each message in the order the
 * code gives it.
 */
package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.TransferInternalTest.click;
import static com.zalrefen.lpnt.TransferInternalTest.text;
import static com.zalrefen.lpnt.TransferInternalTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.InternalTransactionSuccessActivity;
import com.zalrefen.lpnt.activities.WithdrawActivity;
import com.zalrefen.lpnt.activities.WithdrawReview;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Withdrawal of the LPNT internal balance to an external network, from the Stake tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WithdrawTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps the network row at this position once the list has come. */
    static void pickNetwork(Activity form, int position) throws InterruptedException {
        // Views are looked up by resource name, so the list is found by its id string.
        RecyclerView list = (RecyclerView) view(form, "rvNetworks");
        // Waits until the list has a child at the requested position, since the networks arrive
        // after the screen opens.
        AppHost.waitFor(() -> list.getChildCount() > position);
        // The row's id is resolved at run time from the name relMain, in the same way as the other
        // views.
        list.getChildAt(position).findViewById(form.getResources().getIdentifier("relMain", "id",
                form.getPackageName())).performClick();
    }

    @Test
    public void withdrawSendsInternalLpntToTheChosenNetworkAndShowsTheHash() throws Exception {
        State st = server.state();
        State.Account outside = st.seedUser("out10@lpnt.test", State.DEMO_PASSWORD);
        Dashboard home = TransferInternalTest.home(server, "me10@lpnt.test");
        // The internal balance is credited after the home screen loads, and the form shows it as
        // 500.
        st.creditInternal("me10@lpnt.test", 500);

        Activity form = TransferInternalTest.fromStakeTab(home, "withdrawTv");
        assertEquals(WithdrawActivity.class, form.getClass());
        AppHost.waitFor(() -> text(form, "walletBalanceTV").equals("500"));
        // The first network is the one the review below names Ethereum (ERC20).
        pickNetwork(form, 0);
        ((EditText) view(form, "toWalletAddress")).setText(outside.lpntAddress());
        TransferInternalTest.typeAmount(form, "coinAmountET", "100", "localAmountET");
        click(form, "continueButton");

        Activity review = AppHost.nextScreen();
        assertEquals(WithdrawReview.class, review.getClass());
        assertEquals("Ethereum (ERC20)", text(review, "tvNetworkType"));
        AppHost.waitFor(() -> text(review, "networkFeeLPNTTV").equals("10 LPNT"));
        // The receiver gets the amount less the network fee: 100 - 10 = 90.
        assertEquals("90 LPNT", text(review, "receiveLPNTTV"));
        ((CheckBox) view(review, "checkTerms")).setChecked(true);
        click(review, "continueButton");
        // The popup must be confirmed before the OTP is submitted.
        TransferInternalTest.confirmPopup();
        TransferInternalTest.submitOtp(server, review, "me10@lpnt.test", null);

        Activity done = AppHost.nextScreen();
        assertEquals(InternalTransactionSuccessActivity.class, done.getClass());
        // The hash is 0x followed by 64 lowercase hex digits.
        assertTrue(text(done, "hashTV").matches("0x[0-9a-f]{64}"));
        // The full 100 leaves the internal balance (500 - 100 = 400), while the outside wallet
        // gains only 90.
        assertEquals(400, st.account("me10@lpnt.test").internalLpnt, 1e-9);
        assertEquals(90, outside.wallet("LPNT").balance, 1e-9);
    }

    @Test
    public void continueChecksMinimumAndNetworkThenTheQuoteChecksTheFee() throws Exception {
        State st = server.state();
        State.Account outside = st.seedUser("out11@lpnt.test", State.DEMO_PASSWORD);
        // Only a session is set up and the form is opened directly, without the Dashboard.
        State.Account me = TransferInternalTest.session(server, "me11@lpnt.test");
        st.creditInternal(me.email, 100);
        Activity form = AppHost.bringUp(new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class));
        AppHost.waitFor(() -> text(form, "coinLableandCurrency").equals("LPNT (Min. 10)"));
        ((EditText) view(form, "toWalletAddress")).setText(outside.lpntAddress());

        TransferInternalTest.typeAmount(form, "coinAmountET", "5", "localAmountET");
        // 5 is under the minimum of 10 LPNT shown in the label.
        assertEquals("Minimum Transfer Value is 10 LPNT", TransferInternalTest.tryContinue(form));
        ((EditText) view(form, "coinAmountET")).setText(".");
        assertEquals("Please enter coin value", TransferInternalTest.tryContinue(form));
        // 15 LPNT is worth 7.50, under the coin minimum as a number but above the currency minimum.
        TransferInternalTest.typeAmount(form, "coinAmountET", "15", "localAmountET");
        // With a valid amount the next check is the network, which has not been picked yet.
        assertEquals("Please Select a Withdrawal Network", TransferInternalTest.tryContinue(form));
        pickNetwork(form, 0);
        // Once every check passes, tryContinue reports that the review was reached.
        assertEquals("review", TransferInternalTest.tryContinue(form));

        // The review is opened with extras in which the amount sent, 10, equals the 10 LPNT fee,
        // so the fee check must refuse it.
        Activity review = AppHost.bringUp(new Intent(RuntimeEnvironment.getApplication(), WithdrawReview.class)
                .putExtra("sendCoin", "10").putExtra("sendCurrency", "5.00").putExtra("fromAddress", me.lpntAddress())
                .putExtra("toAddress", outside.lpntAddress()).putExtra("network_id", "2").putExtra("network_name", "ERC20")
                .putExtra("url_gasfee", st.baseUrl + "api/withdraw/gasFee?network_id=2")
                .putExtra("url_transfer", st.baseUrl + "api/withdraw/transfer?network_id=2"));
        AppHost.waitFor(() -> view(review, "errorMsg").isShown());
        assertEquals("Amount must be more than the network fee of 10 LPNT", text(review, "errorMsg"));
        // No click listener on Continue means this review cannot go on to the transfer.
        assertTrue(!view(review, "continueButton").hasOnClickListeners());
    }
}
