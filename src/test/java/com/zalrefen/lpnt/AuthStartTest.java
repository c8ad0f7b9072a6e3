package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zalrefen.lpnt.activities.Login;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the version check, the update prompt, and the route by the stored session. */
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
        server.state().currentVersion = "4.7";
        Activity splash = AppHost.startApp();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView message = popup.findViewById(R.id.messageTV);
        assertTrue(message.getText().toString().contains("4.7"));
        popup.findViewById(R.id.updateButtonTV).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().contains("com.zalrefen.lpnt"));
    }

    @Test
    public void anIncompleteRegistrationGoesToLogin() throws Exception {
        AppHost.signedIn(server, "half@lpnt.test");
        new Prefers(RuntimeEnvironment.getApplication()).setString(Prefers.COMPLETE_REGISTRATION, "0");
        AppHost.startApp();
        assertEquals(Login.class, AppHost.nextScreen().getClass());
    }
}
