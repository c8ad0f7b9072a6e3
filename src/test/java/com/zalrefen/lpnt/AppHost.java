package com.zalrefen.lpnt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;
import com.zalrefen.lpnt.utils.customViews.Prefers;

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

    /** Starts the launcher activity of the manifest, as a phone's launcher does. */
    public static Activity startApp() {
        Context app = RuntimeEnvironment.getApplication();
        return bringUp(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Signs a new account in on the server and stores its session the way the sign-in screens
     * leave it: the access token, a complete registration, PIN 1234 and the stored account row.
     */
    public static State.Account signedIn(ApiServer server, String email) throws InterruptedException {
        State.Account account = server.state().seedUser(email, State.DEMO_PASSWORD);
        String token = server.state().newSession(account);
        Prefers prefers = new Prefers(RuntimeEnvironment.getApplication());
        prefers.setString(Prefers.ACCESS_TOKEN, token);
        prefers.setString(Prefers.COMPLETE_REGISTRATION, "1");
        prefers.setString(Prefers.PINCODE, "1234");
        MultiUsersEntity row = new MultiUsersEntity();
        row.setUserid(String.valueOf(account.id));
        row.setAccesstoken(token);
        row.setEmail(email);
        Thread worker = new Thread(() -> DatabaseClient.getInstance(RuntimeEnvironment.getApplication())
                .getUserDB().multiUserDao().insert(row));
        worker.start();
        worker.join();
        return account;
    }

    /** Types digits on the app's number pad (the PIN screens' keyboard). */
    public static void typePin(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            int id = screen.getResources().getIdentifier("t9_key_" + digit, "id", screen.getPackageName());
            screen.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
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
