package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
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
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        AppHost.waitFor(() -> home.findViewById(R.id.continueButton) != null
                && home.findViewById(R.id.continueButton).hasOnClickListeners());
        return home.getWindow().getDecorView();
    }

    /** Types an amount in the focused field and waits for the other field's conversion. */
    static void typeAmount(View screen, int field, int other, String amount) throws InterruptedException {
        EditText typed = screen.findViewById(field);
        EditText converted = screen.findViewById(other);
        typed.requestFocus();
        typed.setText(amount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        AppHost.waitFor(() -> converted.getText().length() > 0);
    }

    @Test
    public void sendsAnotherCoinPickedOnTheScreenAndTheBalanceFalls() throws Exception {
        Dashboard home = WalletSteps.home(server, "send@lpnt.test");
        State.Account friend = server.state().seedUser("friend@lpnt.test", State.DEMO_PASSWORD);
        View screen = openSend(home, "BTC");

        // Pick ETH in the coin sheet.
        screen.findViewById(R.id.tokenLayout).performClick();
        RecyclerView coins = screen.findViewById(R.id.currencyRV);
        coins.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        coins.layout(0, 0, 1080, 2000);
        coins.getChildAt(1).performClick();
        WalletSteps.waitText(screen, R.id.walletBalanceTV, "ETH: 1");

        ((EditText) screen.findViewById(R.id.toWalletAddress)).setText(friend.wallet("ETH").address);
        typeAmount(screen, R.id.coinAmountET, R.id.localAmountET, "0.1");
        assertEquals("350.00", WalletSteps.text(screen, R.id.localAmountET));
        screen.findViewById(R.id.continueButton).performClick();

        Activity confirm = AppHost.nextScreen();
        assertEquals(TransactionConfirmActivity.class, confirm.getClass());
        assertEquals("0.002", WalletSteps.text(confirm.getWindow().getDecorView(), R.id.rightFeeLableTV));
        confirm.findViewById(R.id.continueButton).performClick();

        Activity success = AppHost.nextScreen();
        assertEquals(TransactionSuccessActivity.class, success.getClass());
        String hash = WalletSteps.text(success.getWindow().getDecorView(), R.id.hashTV);
        assertEquals(0.898, server.state().balance("send@lpnt.test", "ETH"), 1e-9);
        assertEquals(0.1, server.state().balance("friend@lpnt.test", "ETH"), 1e-9);
        State.Tx sent = server.state().txs.get(server.state().txs.size() - 2);
        assertEquals(hash, sent.hash);
        assertEquals("ETH", sent.coin);
    }
}
