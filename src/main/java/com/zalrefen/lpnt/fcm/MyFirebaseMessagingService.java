/*
 * Receives Firebase Cloud Messaging messages and turns each one into a system notification.
 * onMessageReceived picks the activity to open from the "notification_type" data value and stores
 * its intent in the notificationIntent field. It then passes title, body and image to
 * showNotification, which reads that field and so must run after it is set. showNotification
 * registers the app's single channel on Android 8 and later, wraps the intent in a PendingIntent,
 * tries to download the image and posts a high-priority, auto-cancelling notification. Older
 * Android versions take the same steps through NotificationCompat and create no channel.
 */
package com.zalrefen.lpnt.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.NotificationListActivity;
import com.zalrefen.lpnt.activities.PinActivity;
import com.zalrefen.lpnt.activities.StakingsList;
import com.zalrefen.lpnt.utils.customViews.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    Notification notification;
    String title = "";
    String message;
    Bitmap remote_picture;
    String image;
    /**
     * Set by onMessageReceived before each showNotification call and read there, so
     * showNotification must not run before a target activity has been chosen.
     */
    Intent notificationIntent;
    /**
     * Starts as "000", which matches none of the known types and so routes to the notification
     * list.
     */
    String type = "000";
    String amount;


    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    /**
     * Called for each incoming message; fills the fields shared with showNotification, then posts
     * one notification.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        RemoteMessage.Notification notificationMsg = remoteMessage.getNotification();
        Gson gson = new Gson();
        // The data map is serialized to JSON only for the debug log below.
        String jsonString = gson.toJson(data);
        Log.d("notificationLOG", "" + jsonString);
        amount = data.get("amount");
        // Matching ignores case, so "stake" or "STAKE" opens StakingsList; any other value,
        // including a type still at "000", opens NotificationListActivity.
        if (data.containsKey("notification_type"))
            type = data.get("notification_type");
        if (type.equalsIgnoreCase("InternalTransaction")) {
            notificationIntent = new Intent(this, PinActivity.class);
        } else if (type.equalsIgnoreCase("MainTransaction")) {
            notificationIntent = new Intent(this, Dashboard.class);
        } else if (type.equalsIgnoreCase("Stake")) {
            notificationIntent = new Intent(this, StakingsList.class);
        } else {
            notificationIntent = new Intent(this, NotificationListActivity.class);
        }
        // Title, body and icon come from the notification payload, or for a data-only message
        // from its "title", "body" and "image" data.
        if (notificationMsg != null) {
            title = notificationMsg.getTitle();
        } else {
            title = data.get("title");
        }

        if (notificationMsg != null) {
            message = notificationMsg.getBody();
            image = notificationMsg.getIcon();
        } else {
            message = data.get("body");
            image = data.get("image");
        }
        // Passes the values just stored in the fields; showNotification takes notificationIntent
        // from its field, not from a parameter.
        showNotification(MyFirebaseMessagingService.this, title, message, image, type);
    }

    void showNotification(Context context, String title, String message, String image, String type) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8 and later need a registered channel before posting; older versions take the
        // NotificationCompat branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the id given to the builder below. Re-creating an existing
            // channel updates its name, the app's name, and its description, here the current
            // body. Its importance stays as it was when the channel was first created.
            String id = "lpntCH_ID";
            CharSequence name = context.getString(R.string.app_name);
            String description = message;
            int important = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, important);
            mChannel.setDescription(description);
            mChannel.setLightColor(Color.CYAN);
            mChannel.canShowBadge();
            mChannel.setShowBadge(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
            // Every tap target gets the NOTIFICATION_RECEIVED extra set to true, whichever
            // activity was chosen.
            notificationIntent.putExtra(Constants.NOTIFICATION_RECEIVED, true);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);


            // Request code 0 with FLAG_UPDATE_CURRENT means notifications that open the same
            // activity share one PendingIntent, whose extras are replaced by the latest; different
            // activities get separate ones.
            PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // The image URL is fetched with a blocking read; a malformed URL or a failed download
            // throws IOException, which is logged, and the notification is still posted.
            if (image != null && !image.isEmpty()) {
                try {
                    URL url = new URL(image);
                    remote_picture = BitmapFactory.decodeStream((InputStream) url.getContent());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Both the builder constructor and setChannelId name the channel registered above;
            // setAutoCancel removes the notification when it is tapped.
            Notification.Builder builder = new Notification.Builder(this, "lpntCH_ID")
                    .setContentTitle(title)
                    .setContentText(message)
                    .setNumber(5)
                    .setSmallIcon(R.drawable.lpntlogo)
                    .setStyle(new Notification.BigTextStyle()
                            .bigText(message))
                    .setAutoCancel(true)
                    .setChannelId("lpntCH_ID")
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setContentIntent(intent)
                    .setCategory(Notification.CATEGORY_PROMO)
                    .setPriority(Notification.PRIORITY_HIGH);
            notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            if (notificationManager != null) {
                notificationManager.notify((int) SystemClock.currentThreadTimeMillis(), notification);
            }
        } else {
            notificationIntent.putExtra(Constants.NOTIFICATION_RECEIVED, true);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Same PendingIntent sharing as in the Android 8 branch above.
            PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // A null or empty image skips the download, as above; equals("") tests the same thing
            // as isEmpty.
            if (image != null && !image.equals("")) {
                try {
                    URL url = new URL(image);
                    remote_picture = BitmapFactory.decodeStream((InputStream) url.getContent());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Below Android 8 no channel is created; NotificationCompat keeps the channel id, but
            // the platform ignores it on these versions.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "lpntCH_ID")
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setSmallIcon(R.drawable.lpntlogo)
                    .setContentIntent(intent)
                    .setCategory(NotificationCompat.CATEGORY_PROMO)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(Notification.VISIBILITY_PUBLIC);
            Notification buildNotification = builder.build();
            buildNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            buildNotification.defaults |= Notification.DEFAULT_SOUND;
            buildNotification.defaults |= Notification.DEFAULT_VIBRATE;
            buildNotification.defaults |= Notification.DEFAULT_LIGHTS;
            if (notificationManager != null) {
                notificationManager.notify((int) SystemClock.currentThreadTimeMillis(), buildNotification);
            }
        }
    }
}
