/*
 * Robolectric tests drive sending a coin from the Dashboard against the local server. openSend
 * opens the screen from a home row, and typeAmount enters one amount field and waits for the other
 * to be converted. Two tests complete a send: one picks ETH in the coin sheet, and one feeds the
 * scanner the receive text the app itself produces. They check the fee quote, the success screen
 * and the balances left on the server. Two more tests check the messages shown before any quote is
 * asked for, and a confirm screen that refuses a total above the balance.
 */
package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.TransactionConfirmActivity;
import com.zalrefen.lpnt.activities.TransactionSuccessActivity;
import com.zalrefen.lpnt.fragment.SendFragment;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Send a coin to an address: pick the coin, address, amounts, fee quote, confirm, success. */
@RunWith(RobolectricTestRunner.class)
public class WalletSendTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens Send from the home row of code and waits until Continue is armed by the balance. */
    static View openSend(Dashboard home, String code) throws InterruptedException {
        WalletSteps.row(home, code).findViewById(R.id.sendLinear).performClick();
        View send = home.findViewById(R.id.continueButton);
        // Ready means Continue has a click listener and the coin list has an adapter; the decor
        // view is returned because the Send screen lives inside the Dashboard's window.
        AppHost.waitFor(() -> home.findViewById(R.id.continueButton) != null
                && home.findViewById(R.id.continueButton).hasOnClickListeners()
                && ((RecyclerView) home.findViewById(R.id.currencyRV)).getAdapter() != null);
        return home.getWindow().getDecorView();
    }

    /** Types an amount in the focused field and waits for the other field's conversion. */
    static void typeAmount(View screen, int field, int other, String amount) throws InterruptedException {
        EditText typed = screen.findViewById(field);
        EditText converted = screen.findViewById(other);
        // Clearing the other field first means the wait below passes only on a fresh conversion,
        // not on a value left from an earlier call.
        converted.setText("");
        typed.requestFocus();
        typed.setText(amount);
        // Moves the main looper's clock 900 ms forward so that delayed work queued by the text
        // change runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        AppHost.waitFor(() -> converted.getText().length() > 0);
    }

    @Test
    public void sendsAnotherCoinPickedOnTheScreenAndTheBalanceFalls() throws Exception {
        Dashboard home = WalletSteps.home(server, "send@lpnt.test");
        // A second account provides a real address on the server to send to.
        State.Account friend = server.state().seedUser("friend@lpnt.test", State.DEMO_PASSWORD);
        View screen = openSend(home, "BTC");

        // Pick ETH in the coin sheet.
        screen.findViewById(R.id.tokenLayout).performClick();
        RecyclerView coins = screen.findViewById(R.id.currencyRV);
        AppHost.waitFor(() -> coins.getAdapter() != null && coins.getAdapter().getItemCount() == 3);
        // The sheet's list is measured and laid out by hand so that its rows exist as children to
        // click.
        coins.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        coins.layout(0, 0, 1080, 2000);
        // The second of the three coins is ETH, which the balance label below confirms.
        coins.getChildAt(1).performClick();
        WalletSteps.waitText(screen, R.id.walletBalanceTV, "ETH: 1");

        ((EditText) screen.findViewById(R.id.toWalletAddress)).setText(friend.wallet("ETH").address);
        typeAmount(screen, R.id.coinAmountET, R.id.localAmountET, "0.1");
        // 0.1 ETH at 3500 each converts to 350.00.
        assertEquals("350.00", WalletSteps.text(screen, R.id.localAmountET));
        screen.findViewById(R.id.continueButton).performClick();

        Activity confirm = AppHost.nextScreen();
        assertEquals(TransactionConfirmActivity.class, confirm.getClass());
        // The quoted network fee for this send is 0.002 ETH.
        assertEquals("0.002", WalletSteps.text(confirm.getWindow().getDecorView(), R.id.rightFeeLableTV));
        confirm.findViewById(R.id.continueButton).performClick();

        Activity success = AppHost.nextScreen();
        assertEquals(TransactionSuccessActivity.class, success.getClass());
        String hash = WalletSteps.text(success.getWindow().getDecorView(), R.id.hashTV);
        // The sender keeps 1 - 0.1 - 0.002 = 0.898, while the friend gains only the 0.1 sent.
        assertEquals(0.898, server.state().balance("send@lpnt.test", "ETH"), 1e-9);
        assertEquals(0.1, server.state().balance("friend@lpnt.test", "ETH"), 1e-9);
        // The transaction two from the end is compared with the hash the success screen shows.
        State.Tx sent = server.state().txs.get(server.state().txs.size() - 2);
        assertEquals(hash, sent.hash);
        assertEquals("ETH", sent.coin);
    }

    @Test
    public void theAppsOwnReceiveQrScannedOnSendPicksItsCoinAndSendsIt() throws Exception {
        Dashboard home = WalletSteps.home(server, "scan@lpnt.test");
        State.Account friend = server.state().seedUser("friend2@lpnt.test", State.DEMO_PASSWORD);
        View screen = openSend(home, "BTC");
        String to = friend.wallet("ETH").address;
        // The text ReceiveFragment draws for the friend's ETH wallet with an amount.
        assertTrue(SendFragment.mCodeScanner.decode("ethereum(  ):" + to + "?amount=0.2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        WalletSteps.waitText(screen, R.id.walletBalanceTV, "ETH: 1");
        // 0.2 ETH at 3500 each converts to 700.00.
        WalletSteps.waitText(screen, R.id.localAmountET, "700.00");
        assertEquals(to, WalletSteps.text(screen, R.id.toWalletAddress));
        // the code, which the fee request reads, under the full name
        assertEquals("Ethereum", WalletSteps.text(screen, R.id.lblListHeader));
        assertEquals("ETH", WalletSteps.text(screen, R.id.coinFullName));
        AppHost.waitFor(() -> screen.findViewById(R.id.continueButton).hasOnClickListeners());
        screen.findViewById(R.id.continueButton).performClick();
        Activity confirm = AppHost.nextScreen();
        confirm.findViewById(R.id.continueButton).performClick();
        assertEquals(TransactionSuccessActivity.class, AppHost.nextScreen().getClass());
        // The balance falls by 0.2 plus the same 0.002 fee: 1 - 0.202 = 0.798.
        assertEquals(0.798, server.state().balance("scan@lpnt.test", "ETH"), 1e-9);
    }

    @Test
    public void continueChecksAddressAmountAndBalanceBeforeAnyQuote() throws Exception {
        Dashboard home = WalletSteps.home(server, "checks@lpnt.test");
        View screen = openSend(home, "LPNT");
        EditText address = screen.findViewById(R.id.toWalletAddress);
        // The quote count is noted before any click, so the last assertion can show that no check
        // below reached the server for a quote.
        int quotes = server.state().quotes.size();

        // The checks run in order, address first, so each following step fixes exactly one field.
        screen.findViewById(R.id.continueButton).performClick();
        assertEquals("Please set receiver address", ShadowToast.getTextOfLatestToast());

        address.setText(server.state().seedUser("x@lpnt.test", State.DEMO_PASSWORD).wallet("LPNT").address);
        screen.findViewById(R.id.continueButton).performClick();
        assertEquals("Please enter coin value", ShadowToast.getTextOfLatestToast());

        // 200 LPNT against a balance of 100; the local amount is converted from it (0.5 each).
        typeAmount(screen, R.id.coinAmountET, R.id.localAmountET, "200");
        // 200 LPNT at 0.5 each is 100.00, within the currency side but double the 100 LPNT
        // balance.
        assertEquals("100.00", WalletSteps.text(screen, R.id.localAmountET));
        screen.findViewById(R.id.continueButton).performClick();
        assertEquals("Low wallet balance", ShadowToast.getTextOfLatestToast());

        // Under the minimum local amount (1.00 from the private settings).
        typeAmount(screen, R.id.localAmountET, R.id.coinAmountET, "0.5");
        // Typing 0.5 in the local field converts back to 1 LPNT.
        assertEquals("1", WalletSteps.text(screen, R.id.coinAmountET));
        screen.findViewById(R.id.continueButton).performClick();
        assertEquals("Minimum currency amount required", ShadowToast.getTextOfLatestToast());
        assertEquals(quotes, server.state().quotes.size());
    }

    @Test
    public void aQuoteOverTheBalanceWithTheFeeIsShownButCannotBeConfirmed() throws Exception {
        Dashboard home = WalletSteps.home(server, "fee@lpnt.test");
        View screen = openSend(home, "LPNT");
        ((EditText) screen.findViewById(R.id.toWalletAddress)).setText(
                server.state().seedUser("y@lpnt.test", State.DEMO_PASSWORD).wallet("LPNT").address);
        // 99 LPNT fits the balance of 100, but not with the 2 LPNT fee.
        typeAmount(screen, R.id.coinAmountET, R.id.localAmountET, "99");
        screen.findViewById(R.id.continueButton).performClick();
        Activity confirm = AppHost.nextScreen();
        // The total shown is the amount plus the fee: 99 + 2 = 101.
        assertEquals("101", WalletSteps.text(confirm.getWindow().getDecorView(), R.id.totalCoinTV));
        assertTrue(WalletSteps.text(confirm.getWindow().getDecorView(), R.id.errorMsg).startsWith("Low wallet balance"));
        // Continue gets no click listener, so the transfer cannot be confirmed, and the balance
        // below stays at 100.
        assertFalse(confirm.findViewById(R.id.continueButton).hasOnClickListeners());
        assertEquals(100, server.state().balance("fee@lpnt.test", "LPNT"), 1e-9);
    }
}
