/*
 * Drives the app's account screens under Robolectric against a local ApiServer that each test
 * starts and then stops. Each test checks both sides: the session the server maps to the token in
 * Prefers, and the account rows Room keeps on the device. token() reads the active token,
 * accounts() opens the list from home and waits for a given number of laid-out rows, and stored()
 * reads the rows on a worker thread. Tests poll with AppHost.waitFor wherever the app finishes
 * work asynchronously.
 */
package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.SettingsProfileTest.backTo;
import static com.zalrefen.lpnt.SettingsProfileTest.click;
import static com.zalrefen.lpnt.SettingsProfileTest.dashboard;
import static com.zalrefen.lpnt.SettingsProfileTest.id;
import static com.zalrefen.lpnt.SettingsProfileTest.next;
import static com.zalrefen.lpnt.SettingsProfileTest.popup;
import static com.zalrefen.lpnt.SettingsProfileTest.settings;
import static com.zalrefen.lpnt.SettingsProfileTest.toast;
import static com.zalrefen.lpnt.SettingsProfileTest.unlock;
import static com.zalrefen.lpnt.SettingsProfileTest.homeShows;
import static com.zalrefen.lpnt.SettingsSecurityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.activities.Authentication;
import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.Login;
import com.zalrefen.lpnt.activities.MyWallets;
import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The accounts stored on the device: list, add, switch, remove, log out, and rejected ones dropped. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * Each test gets its own server, so accounts, sessions and revocations never carry over.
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

    /**
     * Returns "" once a logout has cleared the token, which the last-logout test asserts.
     */
    static String token() {
        return new Prefers(RuntimeEnvironment.getApplication()).getString(Prefers.ACCESS_TOKEN);
    }

    /** Home's accounts button: the account list, once it shows this many rows. */
    static Activity accounts(Activity home, int rows) throws Exception {
        // The button is polled for first, because clicking before home has laid it out would find
        // no view.
        AppHost.waitFor(() -> home.findViewById(id(home, "addWallet")) != null);
        click(home, "addWallet");
        Activity list = next();
        assertEquals(MyWallets.class, list.getClass());
        // Counts laid-out child views, not adapter items; accounts(home, 2) returns as soon as two
        // rows are on screen.
        AppHost.waitFor(() -> rows(list).getChildCount() == rows);
        return list;
    }

    static ViewGroup rows(Activity list) {
        return list.findViewById(id(list, "recyclerView"));
    }

    /**
     * The second account exists only on the server at first, so the only way onto the device is
     * the add-account sign-in path.
     */
    @Test
    public void anotherAccountIsAddedBySigningInAndBecomesTheActiveOne() throws Exception {
        Activity home = dashboard(server, "first@lpnt.test");
        State.Account second = server.state().seedUser("second@lpnt.test", State.DEMO_PASSWORD);
        Activity list = accounts(home, 1);
        click(list, "searchFrame");
        Activity add = next();
        click(add, "signInButton");
        Activity login = next();
        assertEquals(Login.class, login.getClass());
        type(login, "emailET", "second@lpnt.test");
        type(login, "passwordET", State.DEMO_PASSWORD);
        click(login, "signInButton");
        Activity code = next();
        assertEquals(Authentication.class, code.getClass());
        // totpNow gives the authenticator code valid at this moment, so it is typed straight away.
        type(code, "codeET", server.state().totpNow(second));
        click(code, "submitButton");
        home = next();
        assertEquals(Dashboard.class, home.getClass());
        // The stored token now belongs to the second account, so signing in replaced the active
        // session.
        assertEquals(second, server.state().sessionAccount(token()));
        Activity shown = home;
        AppHost.waitFor(() -> homeShows(shown, "second@lpnt.test"));

        // The new account is appended as row 1 and carries the active marker.
        list = accounts(home, 2);
        View active = rows(list).getChildAt(1);
        assertEquals("second@lpnt.test", ((android.widget.TextView) active.findViewById(id(list, "tvEmail"))).getText().toString());
        assertEquals(View.VISIBLE, active.findViewById(id(list, "tvActive")).getVisibility());
    }

    /** The emails of the stored account rows, read the way the screens read them (off the main thread). */
    static List<String> stored() {
        List<String> emails = new ArrayList<>();
        // The lambda adds to the shared list; join() below makes those additions visible to the
        // caller before it returns.
        Thread worker = new Thread(() -> {
            for (MultiUsersEntity row : DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getUserDB()
                    .multiUserDao().getAll()) {
                emails.add(row.getEmail());
            }
        });
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            // Turned into an unchecked exception so stored() can be called inside waitFor's
            // BooleanSupplier lambdas.
            throw new IllegalStateException(e);
        }
        return emails;
    }

    static View row(Activity list, int index, String view) {
        return rows(list).getChildAt(index).findViewById(id(list, view));
    }

    @Test
    public void theUserSwitchesToAnotherStoredAccountAndRemovesTheOtherOne() throws Exception {
        // The account signed in last, two@, holds the active token, because signedIn overwrites
        // ACCESS_TOKEN each time.
        State.Account first = AppHost.signedIn(server, "one@lpnt.test");
        AppHost.signedIn(server, "two@lpnt.test");
        Activity home = unlock();
        Activity list;
        RecyclerView.Adapter<?> shown;
        synchronized (server.state()) {
            // The server holds its answers, so these are the rows shown before the refresh reloads.
            list = accounts(home, 2);
            // The adapter instance is kept so its replacement by the refresh can be detected.
            shown = ((RecyclerView) rows(list)).getAdapter();
        }
        Activity reloading = list;
        // Clicks are made only after the refresh has swapped the adapter, so they act on the
        // reloaded rows.
        AppHost.waitFor(() -> ((RecyclerView) rows(reloading)).getAdapter() != shown);
        assertEquals(2, shown.getItemCount());
        // Row 1 is two@, the current account, so removing it is refused with a toast.
        row(list, 1, "deleteLinear").performClick();
        assertEquals("You can't remove Current Selected Account", toast());

        // Choosing one@ switches the session and starts a new Dashboard.
        row(list, 0, "mainLinear").performClick();
        Activity switched = next();
        assertEquals(Dashboard.class, switched.getClass());
        assertEquals(first, server.state().sessionAccount(token()));
        AppHost.waitFor(() -> homeShows(switched, "one@lpnt.test"));

        list = accounts(switched, 2);
        // two@ is no longer current, so its row is removed from the list at once; the stored row
        // disappears later, hence the poll.
        row(list, 1, "deleteLinear").performClick();
        assertEquals(1, ((RecyclerView) rows(list)).getAdapter().getItemCount());
        AppHost.waitFor(() -> stored().equals(Collections.singletonList("one@lpnt.test")));
    }

    @Test
    public void logOutSwitchesToTheOtherAccountThenTheLastEndsTheSession() throws Exception {
        // stay@ signs in first and leave@ last, so the first logout targets leave@ while stay@
        // remains stored.
        AppHost.signedIn(server, "stay@lpnt.test");
        State.Account leaving = AppHost.signedIn(server, "leave@lpnt.test");
        // Kept to show at the end that the server still honours this session.
        String leavingToken = token();
        Activity settings = settings(unlock());
        click(settings, "logoutLinear");
        popup(true);
        Activity home = next();
        assertEquals(Dashboard.class, home.getClass());
        // With another account stored, logging out switches to it instead of returning to Login.
        assertEquals("stay@lpnt.test", server.state().sessionAccount(token()).email);
        AppHost.waitFor(() -> stored().equals(Collections.singletonList("stay@lpnt.test")));

        String stayToken = token();
        settings = settings(home);
        click(settings, "logoutLinear");
        popup(true);
        assertEquals(Login.class, next().getClass());
        // Logging out of the last account ends its server session, empties the stored token and
        // deletes every row.
        assertNull(server.state().sessionAccount(stayToken));
        assertEquals("", token());
        AppHost.waitFor(() -> stored().isEmpty());
        // The first logout removed leave@ only from the device; its server session still maps to
        // it.
        assertEquals(leaving, server.state().sessionAccount(leavingToken));
    }

    @Test
    public void aStoredAccountTheServerRejectsIsDroppedAndTheAppSwitchesToAnother() throws Exception {
        AppHost.signedIn(server, "valid@lpnt.test");
        AppHost.signedIn(server, "revoked@lpnt.test");
        // Only the active token, revoked@'s, is revoked; the app must find the rejection when it
        // next calls the server.
        server.state().revoke(token());
        unlock();
        Activity home = next();
        assertEquals(Dashboard.class, home.getClass());
        assertEquals("valid@lpnt.test", server.state().sessionAccount(token()).email);
        AppHost.waitFor(() -> stored().equals(Collections.singletonList("valid@lpnt.test")));
    }

    @Test
    public void aRejectionAnsweredBeforeTheAccountsAreReadIsCheckedOnTheNextReturn() throws Exception {
        AppHost.signedIn(server, "valid2@lpnt.test");
        AppHost.signedIn(server, "revoked2@lpnt.test");
        server.state().revoke(token());
        AppHost.startApp();
        Activity pin = AppHost.nextScreen();
        // the Dashboard's reading of the stored accounts waits until its dashboard call has answered
        List<Runnable> held = new ArrayList<>();
        // Every AsyncTask is queued in held instead of running, so the Dashboard's read of the
        // stored accounts cannot start before the rejected dashboard call has answered.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        AppHost.typePin(pin, "1234");
        Activity home = next();
        // Turns the looper for 1.5 s of wall time so the rejection can arrive while the account
        // read is still held.
        long until = System.currentTimeMillis() + 1500;
        AppHost.waitFor(() -> System.currentTimeMillis() > until);
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The executor is restored before the held tasks run on their own threads.
        held.forEach(task -> new Thread(task).start());
        // AsyncTask hands its executor a FutureTask, so each held Runnable can be cast to Future
        // to see whether it has finished.
        AppHost.waitFor(() -> held.stream().allMatch(task -> ((Future<?>) task).isDone()));
        // Returning to home is what makes the app check the rejection again.
        backTo(home);
        // Both conditions are polled, because the row deletion and the new token are written
        // separately.
        AppHost.waitFor(() -> stored().equals(Collections.singletonList("valid2@lpnt.test"))
                && server.state().sessionAccount(token()) != null);
        assertEquals("valid2@lpnt.test", server.state().sessionAccount(token()).email);
    }

    @Test
    public void theOnlyAccountStaysAndWithNoValidAccountLeftTheAppReturnsToLogin() throws Exception {
        // A device with a single stored account shows one row.
        Activity list = accounts(dashboard(server, "alone@lpnt.test"), 1);
        row(list, 0, "deleteLinear").performClick();
        assertEquals("You can't remove your only account", toast());

        // With the only account revoked, no stored account is left to switch to.
        server.state().revoke(token());
        unlock();
        Activity login = next();
        assertEquals(Login.class, login.getClass());
        // Leaving through the rejected request puts "volly" in the Login intent's origin extra.
        assertEquals("volly", login.getIntent().getStringExtra("origin"));
        assertEquals("", token());
        AppHost.waitFor(() -> stored().isEmpty());
    }
}
