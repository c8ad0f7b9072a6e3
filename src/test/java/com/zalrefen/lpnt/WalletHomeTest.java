/*
 * Robolectric tests check the Dashboard home for an account that WalletSteps.home funds with 0.01
 * BTC, 1 ETH and 100 LPNT. The main test reads the three coin rows, their fiat values and total,
 * the chart and the unread dot for the seeded notification. It then hides and shows balances and
 * picks up a server-side credit after a pull to refresh. The two smaller tests open staking from
 * the LPNT card and commit a HomeFragment built with no arguments.
 */
package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.fragment.HomeFragment;
import com.zalrefen.lpnt.fragment.StakingFragment;
import com.zalrefen.lpnt.server.ApiServer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home: the coin list with balances, the total, hiding balances, charts, the unread dot, refresh. */
@RunWith(RobolectricTestRunner.class)
public class WalletHomeTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeListsEachCoinWithBalancesTotalAndChart() throws Exception {
        Dashboard home = WalletSteps.home(server, "home@lpnt.test");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        View btc = WalletSteps.row(home, "BTC");
        WalletSteps.waitText(btc, R.id.coinAmountTV, "0.01");
        // 0.01 BTC shown as $ 650.00 means the server prices BTC at 65000.
        assertEquals("$ 650.00", WalletSteps.text(btc, R.id.localAmountTV));
        assertEquals(3, list.getAdapter().getItemCount());
        // 0.01 BTC + 1 ETH + 100 LPNT = 650 + 3500 + 50
        WalletSteps.waitText(home.getWindow().getDecorView(), R.id.walletAmountTV, "$4200.00");
        AppHost.waitFor(() -> ((LineChart) btc.findViewById(R.id.lineChart)).getData() != null);
        // The dot answers the notification that WalletSteps.home seeds for the account.
        AppHost.waitFor(() -> home.findViewById(R.id.unreadNoticationDot).getVisibility() == View.VISIBLE);

        home.findViewById(R.id.tvHideBalance).performClick();
        assertEquals("$ ***", WalletSteps.text(home.getWindow().getDecorView(), R.id.walletAmountTV));
        assertEquals("***", WalletSteps.text(WalletSteps.row(home, "BTC"), R.id.coinAmountTV));
        // A second tap restores the figures, so the toggle is checked in both directions.
        home.findViewById(R.id.tvHideBalance).performClick();
        assertEquals("0.01", WalletSteps.text(WalletSteps.row(home, "BTC"), R.id.coinAmountTV));

        // Pull to refresh brings a balance changed on the server.
        server.state().credit("home@lpnt.test", "BTC", 0.01);
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeLayout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppHost.waitFor(() -> {
            // WalletSteps.row throws InterruptedException, which the lambda cannot pass on, so it
            // is wrapped in an unchecked exception.
            try {
                return "0.02".equals(WalletSteps.text(WalletSteps.row(home, "BTC"), R.id.coinAmountTV));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // The credit doubles BTC to 0.02, adding 650 to the total: 4200 + 650 = 4850.
        WalletSteps.waitText(home.getWindow().getDecorView(), R.id.walletAmountTV, "$4850.00");
    }

    @Test
    public void theLpntCardOpensTheLpntStakingScreen() throws Exception {
        Dashboard home = WalletSteps.home(server, "card@lpnt.test");
        View card = home.findViewById(R.id.LPNTLinear);
        assertEquals("LPNT Staking", ((TextView) card.findViewById(R.id.coinTV)).getText().toString());
        card.performClick();
        // Waits because the fragment swap into R.id.container may not have happened by the time
        // the click returns.
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StakingFragment);
        assertEquals(home.getString(R.string.stakingg), WalletSteps.text(home.getWindow().getDecorView(), R.id.toolbarTitle));
    }

    @Test
    public void theHomeFragmentBuiltWithoutArgumentsStillShows() throws Exception {
        Dashboard home = WalletSteps.home(server, "again@lpnt.test");
        HomeFragment rebuilt = new HomeFragment();
        // commitNow runs the transaction at once, so the fragment's resumed state can be checked
        // on the next line.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, rebuilt).commitNow();
        assertTrue(rebuilt.isResumed());
    }
}
