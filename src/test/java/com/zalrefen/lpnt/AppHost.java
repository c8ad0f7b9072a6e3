package com.zalrefen.lpnt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zalrefen.lpnt.server.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part for the tests and the start runner: the replacement server on the port of the
 * app's base_url resource, the main looper turned while answers arrive, and the screens the app
 * starts brought up as a phone would.
 */
public final class AppHost {

    public static final int PORT = 8089;

    private AppHost() {
    }

    public static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer(PORT);
        server.start();
        return server;
    }

    /** Turns the main looper (and its clock) until the condition holds, for at most 15 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Waits until the app starts another activity, and brings that activity up. */
    public static Activity nextScreen() throws InterruptedException {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return bringUp(next[0]);
    }

    public static Activity bringUp(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
