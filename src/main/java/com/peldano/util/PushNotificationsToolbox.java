/*
 * Turns an incoming push message into a system notification. Tapping it opens the given activity
 * with every data entry attached as a string extra. The title and body come from the data keys
 * title and body, so a missing key leaves that text empty. Each call takes a fresh id from the
 * shared static counter and uses it for both the notification and its pending intent.
 */
package com.peldano.util;

import android.app.*;
import android.content.*;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class PushNotificationsToolbox {

    /**
     * Seeded from the clock. The int cast keeps only the low 32 bits, so the seed may be negative,
     * and later increments simply wrap; ids only need to differ.
     */
    private static int lastId = (int) System.currentTimeMillis();

    public static void handleIncomingMessage(Class<?> activityClass, Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Intent intent = new Intent(context, activityClass);
        for (String key : data.keySet()) {
            intent.putExtra(key, data.get(key));
        }
        // Android treats intents that differ only in extras as equal. With FLAG_IMMUTABLE and a
        // shared request code, a later message would get the first message's PendingIntent back,
        // so the unique id serves as the request code.
        int id = ++lastId;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // A channel must exist before notify on API 26 and later, and creating the same id again
        // does not add a second channel.
        manager.createNotificationChannel(new NotificationChannel("push", "Push", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(id, new Notification.Builder(context, "push")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
