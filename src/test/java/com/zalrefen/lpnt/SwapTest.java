/*
 * Robolectric tests of the Dashboard's Swap tab and of the currency picker, each run against its
 * own local ApiServer. `swapTab` builds on `TransferInternalTest.home` to reach a signed-in
 * Dashboard. It credits the internal balance in the server's State, then uses `pick` to choose the
 * source and target from bottom sheets. The tests then tap amount presets or type amounts. They
 * check the quoted receive amount, the fee, the confirmation text and the balances the server
 * holds afterwards.
 */
package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.TransferInternalTest.click;
import static com.zalrefen.lpnt.TransferInternalTest.text;
import static com.zalrefen.lpnt.TransferInternalTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.InternalTransactionSuccessActivity;
import com.zalrefen.lpnt.activities.SelectCurrencyActivity;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Swap of LPNT between the internal balance and the main wallet, from the Swap tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SwapTest {

    /**
     * Set before each test and stopped after it, so no test sees another test's server state.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the source or target sheet and taps the row with this label. */
    static void pick(Activity home, String side, String label) throws InterruptedException {
        // Waits about 700 ms so the tab's opening requests have been answered before the sheet is
        // opened.
        TransferInternalTest.settle();
        click(home, side);
        // The most recent dialog is taken to be the sheet this click opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(home.getResources().getIdentifier("currencyRV", "id", home.getPackageName()));
        // Rows come from an asynchronous answer, so the loop below waits until at least one row is
        // laid out.
        AppHost.waitFor(() -> rows.getChildCount() > 0);
        // Only rows that are laid out are searched, so a label that is not among them ends in the
        // AssertionError below.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(home.getResources().getIdentifier("coinItem", "id",
                    home.getPackageName()))).getText().toString().equals(label)) {
                rows.getChildAt(i).performClick();
                // The tap must close the loop: the tapped side's label now shows the chosen row.
                assertEquals(label, text(home, side));
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** A Dashboard on the Swap tab with Internal Wallet to Main Wallet picked and both balances shown. */
    static Dashboard swapTab(ApiServer server, String email, double internal) throws Exception {
        Dashboard home = TransferInternalTest.home(server, email);
        // The credit goes into State before the Swap tab opens, so the balance the tab fetches
        // already includes it.
        server.state().creditInternal(email, internal);
        click(home, "swap");
        pick(home, "swapFromTv", "Internal Wallet");
        // The displayed internal balance must equal the server's text form of the credited amount;
        // the main wallet starts empty, so its balance reads "0".
        AppHost.waitFor(() -> text(home, "upBal").equals(State.coinText(internal)));
        pick(home, "swapToTv", "Main Wallet");
        AppHost.waitFor(() -> text(home, "downBal").equals("0"));
        return home;
    }

    @Test
    public void fullPresetSwapsTheWholeInternalBalanceIntoTheMainWallet() throws Exception {
        Dashboard home = swapTab(server, "me12@lpnt.test", 15);
        click(home, "fullTV");
        // Continue gets a listener only once the quote for the preset has arrived.
        AppHost.waitFor(() -> view(home, "continueButton").hasOnClickListeners());
        assertEquals("15", text(home, "receiveLPNTTV2"));
        // The quote keeps 0.5% as a fee: 15 × 0.005 = 0.075, leaving 14.925 to receive.
        assertEquals("14.925 LPNT", text(home, "receiveLPNTTV"));
        assertEquals("0.075 LPNT", text(home, "networkFeeLPNTTV"));
        click(home, "continueButton");
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals("Are you Sure to Swap 15 LPNT?", ((TextView) question.findViewById(home.getResources()
                .getIdentifier("messageTV", "id", home.getPackageName()))).getText().toString());
        TransferInternalTest.confirmPopup();

        Activity done = AppHost.nextScreen();
        assertEquals(InternalTransactionSuccessActivity.class, done.getClass());
        assertTrue(text(done, "hashTV").startsWith("0x"));
        State.Account me = server.state().account("me12@lpnt.test");
        // The whole 15 leaves the internal balance, but the main wallet gains only the amount
        // after the fee.
        assertEquals(0, me.internalLpnt, 1e-9);
        assertEquals(14.925, me.wallet("LPNT").balance, 1e-9);
    }

    @Test
    public void presetsAndTypedAmountsAreCheckedAgainstMinimumAndBalance() throws Exception {
        Dashboard home = swapTab(server, "me13@lpnt.test", 40);
        click(home, "halfTV");
        // The same 0.5% fee applies here: half of 40 is 20, which gives 19.9, and the minimum
        // preset of 10 gives 9.95.
        AppHost.waitFor(() -> text(home, "receiveLPNTTV").equals("19.9 LPNT"));
        click(home, "minTV");
        AppHost.waitFor(() -> text(home, "receiveLPNTTV").equals("9.95 LPNT"));

        // Tapping the field to type leaves the presets behind.
        android.widget.EditText amount = (android.widget.EditText) view(home, "haveCoin");
        // The click switches the field from preset mode to typed input.
        amount.performClick();
        amount.setText("5");
        // 5 is below the 10 LPNT minimum, so a toast appears and the earlier quote is withdrawn.
        assertEquals("Minimum amount (10 LPNT) if required", TransferInternalTest.latestToast());
        // The last quote's swap is no longer offered.
        assertTrue(!view(home, "continueButton").hasOnClickListeners());
        // 50 exceeds the balance of 40, so the button turns into a warning with no listener.
        amount.setText("50");
        assertEquals("Insufficient Balance", text(home, "continueButton"));
        assertTrue(!view(home, "continueButton").hasOnClickListeners());
        amount.setText("30");
        // 30 lies between the minimum and the balance, so a fresh quote follows: 30 × 0.995 =
        // 29.85. The server balance stays at 40 because nothing was confirmed.
        AppHost.waitFor(() -> text(home, "receiveLPNTTV").equals("29.85 LPNT"));
        assertEquals(40, server.state().account("me13@lpnt.test").internalLpnt, 1e-9);
    }

    @Test
    public void theTokenPickerHandsBackBothChosenCoins() throws Exception {
        // `session` stores the address without going through the PIN, so the picker can be opened
        // directly with coinType "pay".
        TransferInternalTest.session(server, "me15@lpnt.test");
        Activity picker = AppHost.bringUp(new Intent(RuntimeEnvironment.getApplication(), SelectCurrencyActivity.class)
                .putExtra("coinType", "pay"));
        RecyclerView rows = (RecyclerView) view(picker, "currencyListRV");
        AppHost.waitFor(() -> rows.getChildCount() > 1);
        // The first tap picks the coin to pay with and the second picks the coin to receive. The
        // screen then finishes with RESULT_OK and returns both choices in the result intent.
        rows.getChildAt(0).performClick();
        rows.getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent chosen = shadowOf(picker).getResultIntent();
        assertEquals("BTC", chosen.getStringExtra("currencyYouPay"));
        assertEquals("ETH", chosen.getStringExtra("currencyYouReceive"));
    }
}
