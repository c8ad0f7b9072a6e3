/*
 * Calls ApiCalls.register directly against the local server with a missing email, and checks that
 * the server's error status and message reach the callback. The recorder writes the callback's
 * arguments into a shared array, and the test waits until the message slot has been filled.
 */
package com.zalrefen.lpnt;

import static org.junit.Assert.assertEquals;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's network class against the replacement server: its error path. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private ApiServer server;
    /**
     * Holds response, status and message; onError fills only the message slot, with an "error: "
     * prefix, so a wait on that slot ends on either callback.
     */
    private final String[] answer = new String[3];

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private VolleyResponse recorder() {
        return new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                answer[0] = response;
                answer[1] = status;
                answer[2] = message;
            }

            @Override
            public void onError(String result) {
                answer[2] = "error: " + result;
            }
        };
    }

    @Test
    public void aMissingFieldComesBackAsTheServersErrorStatus() throws Exception {
        // A null param must not crash the request; the server names the missing field.
        ApiCalls.register(RuntimeEnvironment.getApplication(), null, null, "Secret123", null, recorder());
        // The request completes off the main thread, so the test waits for either callback to fill
        // the message slot.
        AppHost.waitFor(() -> answer[2] != null);

        // The status arrives as the string 400, and the message names the missing email field.
        assertEquals("400", answer[1]);
        assertEquals("email is required", answer[2]);
    }
}
