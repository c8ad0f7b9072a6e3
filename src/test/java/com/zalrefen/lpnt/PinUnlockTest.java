package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.PinActivity;
import com.zalrefen.lpnt.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinUnlockTest {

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
    public void aStoredSessionWithAPinUnlocksToTheDashboard() throws Exception {
        AppHost.signedIn(server, "pin@lpnt.test");
        AppHost.startApp();
        Activity pin = AppHost.nextScreen();
        assertEquals(PinActivity.class, pin.getClass());

        AppHost.typePin(pin, "1234");
        Activity home = AppHost.nextScreen();
        assertEquals(Dashboard.class, home.getClass());
    }
}
