/*
 * Tests the notification bell's unread and seen lists, opening and deleting a notice, and push
 * delivery. Bell tests start on the dashboard through SettingsProfileTest's helpers, which look
 * views up by resource name, and create notices directly in the server's State. Push tests build
 * RemoteMessage bundles, hand them to MyFirebaseMessagingService.onMessageReceived, and read what
 * was posted from the shadow NotificationManager.
 */
package com.zalrefen.lpnt;

import static com.zalrefen.lpnt.SettingsProfileTest.backTo;
import static com.zalrefen.lpnt.SettingsProfileTest.click;
import static com.zalrefen.lpnt.SettingsProfileTest.dashboard;
import static com.zalrefen.lpnt.SettingsProfileTest.id;
import static com.zalrefen.lpnt.SettingsProfileTest.next;
import static com.zalrefen.lpnt.SettingsProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.RemoteMessage;
import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.NotificationDetails;
import com.zalrefen.lpnt.activities.NotificationListActivity;
import com.zalrefen.lpnt.activities.PinActivity;
import com.zalrefen.lpnt.activities.StakingsList;
import com.zalrefen.lpnt.fcm.MyFirebaseMessagingService;
import com.zalrefen.lpnt.server.ApiServer;
import com.zalrefen.lpnt.server.State;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification bell: unread and seen lists, opening one, deleting one; and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static int count(Activity list, String recycler) {
        RecyclerView view = list.findViewById(id(list, recycler));
        // A list with no adapter yet counts as zero rows, so waitFor can poll before the data
        // arrives.
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    static View row(Activity list, String recycler, String view) {
        RecyclerView rows = list.findViewById(id(list, recycler));
        // Reads only the first laid-out row; the call fails if the list has no child views yet.
        return rows.getChildAt(0).findViewById(id(list, view));
    }

    @Test
    public void theBellListsUnreadAndSeenAndOpeningOneMarksItRead() throws Exception {
        Activity home = dashboard(server, "bell@lpnt.test");
        State.Account account = server.state().account("bell@lpnt.test");
        State.Notice seen = server.state().notify(account, "Welcome", "Welcome aboard.");
        // Marked read directly on the server, so this notice lands in the seen list.
        seen.read = true;
        State.Notice fresh = server.state().notify(account, "Deposit", "You received 1 ETH.");
        click(home, "notificationBell");
        Activity list = next();
        assertEquals(NotificationListActivity.class, list.getClass());
        // One notice is unread and one is seen.
        AppHost.waitFor(() -> count(list, "notificationRecyclerView") == 1 && count(list, "oldNotificationRecyclerView") == 1);

        row(list, "notificationRecyclerView", "mainLayout").performClick();
        Activity details = next();
        assertEquals(NotificationDetails.class, details.getClass());
        assertEquals("Deposit", text(details, "notificationSubjectTv"));
        assertEquals("You received 1 ETH.", text(details, "notificationDescriptionTV"));
        // Opening the details marks the notice read on the server.
        assertTrue(fresh.read);

        details.finish();
        backTo(list);
        // Returning to the list reloads it: both notices are now seen, and the unread section is
        // hidden.
        AppHost.waitFor(() -> count(list, "oldNotificationRecyclerView") == 2);
        assertEquals(View.GONE, list.findViewById(id(list, "unreadNotificationLinear")).getVisibility());
    }

    @Test
    public void aNotificationIsDeletedAfterTheConfirmSheet() throws Exception {
        Activity home = dashboard(server, "tidy@lpnt.test");
        State.Account account = server.state().account("tidy@lpnt.test");
        server.state().notify(account, "Old news", "Nothing new.");
        click(home, "notificationBell");
        Activity list = next();
        AppHost.waitFor(() -> count(list, "notificationRecyclerView") == 1);
        row(list, "notificationRecyclerView", "deleteLinear").performClick();
        // Gives the delete sheet time to expand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.from(list.findViewById(id(list, "alertLayout"))).getState());
        click(list, "yesTV");
        // Waits until the notice is gone from the server and the empty-state layout shows.
        AppHost.waitFor(() -> server.state().notices.isEmpty()
                && list.findViewById(id(list, "noItemLayout")).getVisibility() == View.VISIBLE);
        assertEquals(0, count(list, "notificationRecyclerView"));
    }

    /** Delivers a push as Firebase hands it to the app's service; returns the posted notification. */
    static Notification push(String title, String body, String type) {
        Bundle bundle = new Bundle();
        // The title and body keys are what RemoteMessage reads as the notification's title and
        // body; notification_type is added only when a type is given.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        if (type != null) bundle.putString("notification_type", type);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // The newest posted notification is the one this push produced.
        return posted.get(posted.size() - 1);
    }

    /** Taps the notification: the screen its intent starts, brought up. */
    static Activity tap(Notification notification) throws Exception {
        // Fires the notification's PendingIntent; next returns the screen it started.
        notification.contentIntent.send();
        return next();
    }

    @Test
    public void aPushShowsANotificationWhoseTapOpensTheNotificationList() throws Exception {
        State.Account account = AppHost.signedIn(server, "push@lpnt.test");
        // A server notice exists, so the list that the tap opens has one row.
        server.state().notify(account, "Staking reward", "Your stake earned 5 LPNT.");
        Notification shown = push("Staking reward", "Your stake earned 5 LPNT.", null);
        assertEquals("Staking reward", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your stake earned 5 LPNT.", shown.extras.getString(Notification.EXTRA_TEXT));
        // Posted on the app's channel lpntCH_ID.
        assertEquals("lpntCH_ID", shown.getChannelId());

        Activity list = tap(shown);
        assertEquals(NotificationListActivity.class, list.getClass());
        AppHost.waitFor(() -> count(list, "notificationRecyclerView") == 1);
    }

    @Test
    public void aPushTypeDecidesTheScreenItsTapOpens() {
        // Each notification_type value is paired with the screen that a tap on its notification
        // should open.
        String[][] routes = {{"InternalTransaction", PinActivity.class.getName()},
                {"MainTransaction", Dashboard.class.getName()}, {"Stake", StakingsList.class.getName()},
                {"Promotion", NotificationListActivity.class.getName()}};
        for (String[] route : routes) {
            Notification shown = push("News", "Body", route[0]);
            // The shadow PendingIntent keeps the intent it wraps, whose component names the target
            // screen.
            assertEquals(route[1], shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        }
    }

    @Test
    public void aDataOnlyPushShowsItsOwnTextOnTheAppsChannel() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle first = new Bundle();
        first.putString("gcm.n.e", "1");
        first.putString("gcm.n.title", "Staking reward");
        first.putString("gcm.n.body", "Your stake earned 5 LPNT.");
        service.onMessageReceived(new RemoteMessage(first));
        Bundle dataOnly = new Bundle();
        dataOnly.putString("title", "Deposit");
        dataOnly.putString("body", "You received 2 LPNT.");
        // This message carries only data keys, so the service builds the notification from its
        // title and body.
        service.onMessageReceived(new RemoteMessage(dataOnly));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // The newest posted notification is the one from the data-only message.
        Notification shown = posted.get(posted.size() - 1);
        assertEquals("Deposit", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You received 2 LPNT.", shown.extras.getString(Notification.EXTRA_TEXT));
        // the channel keeps the app's name whatever a message's title is
        assertEquals(service.getString(R.string.app_name), manager.getNotificationChannel("lpntCH_ID").getName().toString());
    }
}
