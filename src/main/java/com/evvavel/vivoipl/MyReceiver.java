/*
 * Posts a fixed notification that opens MainActivity whenever a broadcast arrives. On Android O
 * and later it registers a high-importance channel, builds through getNotificationBuilder and
 * posts with id 1. Older versions use a support-library builder and post with id 0. The helpers
 * read savedContext, contentIntent and the cached notifManager, which are instance fields that
 * onReceive fills.
 */
package com.evvavel.vivoipl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

public class MyReceiver extends BroadcastReceiver {
    private String txtTitle, txtMessage;
    private NotificationChannel notificationChannel=null;
    private NotificationManager notifManager;
    private Context savedContext;
    public static final String ANDROID_CHANNEL_ID = "com.evvavel.hindishayari";
    public static final String ANDROID_CHANNEL_NAME = "Hindi Shaayri";
    PendingIntent contentIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        // getManager and getNotificationBuilder read savedContext, so it must be set before either runs.
        savedContext=context;
        txtMessage="Watch Live Score";
        txtTitle="Click Here";


        Notification.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel again with the same id adds no duplicate, because the system
            // keeps one channel per id.
            notificationChannel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getManager().createNotificationChannel(notificationChannel);

            // getNotificationBuilder reads contentIntent before it is assigned below, so it may hold
            // null or the previous broadcast's intent. The intent is set again after this call.
            builder= getNotificationBuilder( txtTitle, txtMessage);
            Intent notificationIntent = new Intent(context, MainActivity.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for MainActivity
            // and updates it on each broadcast.
            contentIntent = PendingIntent.getActivity(context, 0, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(contentIntent);
            if (builder != null) {
                // The id is fixed, so a later broadcast replaces the shown notification instead of
                // stacking another.
                notify(1, builder);
            }

            Toast.makeText(context,"o", Toast.LENGTH_SHORT).show();
        } else {

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context)
                            .setSmallIcon(R.mipmap.logo_round)
                            .setContentTitle(txtTitle)
                            .setContentText(txtMessage);
            // Creates an explicit intent for an Activity in your app
            Intent notificationIntent = new Intent(context, MainActivity.class);
            contentIntent = PendingIntent.getActivity(context, 0, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(contentIntent);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 0 means repeated broadcasts replace a single notification on older
            // versions.
            mNotificationManager.notify(0, mBuilder.build());


        }
    }
    /**
     * Returns null below Android O. On O and later it targets ANDROID_CHANNEL_ID, which must
     * already be registered, and attaches whatever contentIntent holds at call time.
     */
    public Notification.Builder getNotificationBuilder(String title, String body) {
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            builder = new Notification.Builder(savedContext, ANDROID_CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.mipmap.logo_round)
                    .setContentIntent(contentIntent);
        }
        return builder;
    }

    /**
     * Here it is called only inside the O branch, so the JELLY_BEAN check passes there. A null
     * builder would throw at build().
     */
    public void notify(int id, Notification.Builder notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getManager().notify(id, notification.build());
        }
    }
    /**
     * Caches the manager on first use, so savedContext must already be set.
     */
    private NotificationManager getManager() {
        if (notifManager == null) {
            notifManager = (NotificationManager) savedContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notifManager;
    }
}
