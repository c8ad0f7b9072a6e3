/*
 * Tests that enabling a coin on the asset list makes it appear on home, against a fresh ApiServer
 * for each test. Home starts with 3 coins. The asset screen opened from it lists 4, and tapping
 * the USDT row enables that wallet on the server and sets `Constants.reloadDashboardAPI`. After a
 * pause and resume, home lists all 4.
 */
package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.SelectWalletActivity;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.utils.customViews.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Choose which coins show on home: enable and disable a wallet address. */
@RunWith(RobolectricTestRunner.class)
public class WalletEnableTest {

    /**
     * Started before each test and stopped after it.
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

    @Test
    public void aCoinEnabledOnTheAssetListShowsOnHome() throws Exception {
        Dashboard home = WalletSteps.home(server, "enable@lpnt.test");
        RecyclerView homeList = home.findViewById(R.id.recyclerView);
        assertEquals(3, homeList.getAdapter().getItemCount());
        home.findViewById(R.id.addIV).performClick();
        Activity assets = AppHost.nextScreen();
        assertEquals(SelectWalletActivity.class, assets.getClass());
        RecyclerView list = assets.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The class sets no display size, so the list is measured and laid out by hand to bind its
        // rows; index 3 is the fourth row, USDT.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        View usdt = list.getChildAt(3);
        CompoundButton toggle = usdt.findViewById(R.id.switchButton);
        assertFalse(toggle.isChecked());
        // The whole row is tapped, not the switch; the switch starts unchecked.
        usdt.performClick();
        // The screen's answer arrives: the home list is to be reloaded.
        AppHost.waitFor(() -> Constants.reloadDashboardAPI);
        assertTrue(server.state().account("enable@lpnt.test").wallet("USDT").enabled);
        // Advances the main looper's clock by 2 s so pending work, including the switch update,
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(toggle.isChecked());

        // Back on home the list is reloaded with the new coin.
        assets.finish();
        // Home is driven through pause and resume by hand, as returning to it would do, and its
        // list must then grow to 4 with a USDT row.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        AppHost.waitFor(() -> ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 4);
        WalletSteps.row(home, "USDT");
    }
}
