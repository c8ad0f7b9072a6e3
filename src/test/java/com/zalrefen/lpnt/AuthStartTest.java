/*
 * Checks where startup goes and what the splash does: with no session, after an unfinished
 * registration, when the server reports a newer version, and with no network. Each test gets a
 * fresh server. The offline test sets connectivity on Robolectric's shadow ConnectivityManager,
 * then calls the network callbacks the app registered, in place of the system.
 */
package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.zalrefen.lpnt.activities.Login;
import com.zalrefen.lpnt.activities.NoInternetActivity;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Jobs 1 and 10: the version check, the update prompt, the route by the stored session; no internet. */
@RunWith(RobolectricTestRunner.class)
public class AuthStartTest {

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
    public void noStoredSessionGoesToLogin() throws Exception {
        AppHost.startApp();
        assertEquals(Login.class, AppHost.nextScreen().getClass());
    }

    @Test
    public void aNewerVersionOnTheServerPromptsForTheUpdate() throws Exception {
        // With 4.7 as the server's current version, the splash shows an update dialog whose
        // message names that version.
        server.state().currentVersion = "4.7";
        Activity splash = AppHost.startApp();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView message = popup.findViewById(R.id.messageTV);
        assertTrue(message.getText().toString().contains("4.7"));
        popup.findViewById(R.id.updateButtonTV).performClick();
        // The update button starts a VIEW intent whose data contains the app's package name.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().contains("com.zalrefen.lpnt"));
    }

    @Test
    public void anIncompleteRegistrationGoesToLogin() throws Exception {
        AppHost.signedIn(server, "half@lpnt.test");
        // A stored session with COMPLETE_REGISTRATION set to "0" still routes to Login.
        new Prefers(RuntimeEnvironment.getApplication()).setString(Prefers.COMPLETE_REGISTRATION, "0");
        AppHost.startApp();
        assertEquals(Login.class, AppHost.nextScreen().getClass());
    }

    static void report(ShadowConnectivityManager cm, boolean connected) {
        // Sets mobile and Wi-Fi alike, so the same state is read whichever network type the app
        // checks.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            cm.setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, connected, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }

    @Test
    public void noConnectionShowsTheScreenUntilTheNetworkReturns() throws Exception {
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        report(cm, false);
        AppHost.startApp();
        // Offline, startup still routes to Login, and NoInternetActivity is opened after it.
        assertEquals(Login.class, AppHost.nextScreen().getClass());
        Activity offline = AppHost.nextScreen();
        assertEquals(NoInternetActivity.class, offline.getClass());
        // Back does nothing while the network is down.
        offline.onBackPressed();
        assertFalse(offline.isFinishing());

        report(cm, true);
        // Calling onAvailable on each registered callback, once the network reads as connected,
        // closes the offline screen.
        for (ConnectivityManager.NetworkCallback callback : cm.getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        assertTrue(offline.isFinishing());
    }
}
