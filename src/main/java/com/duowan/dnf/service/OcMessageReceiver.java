/*
 * Turns a push message into a system notification, and when the user taps it, opens MainActivity
 * with the message's url. The tap intent comes back to this receiver carrying the title, the
 * summary and the extras serialized by Gson. onNotificationOpened then parses that JSON into
 * OcNoti.
 */
package com.duowan.dnf.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.ali.fixHelper;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.duowan.dnf.MainActivity;
import com.duowan.dnf.R;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 消息接收服务.
 */
public class OcMessageReceiver extends MessageReceiver {
    static {
        fixHelper.fixfunc(new int[]{14129, 14130, 14131});
    }

    public OcMessageReceiver() {
    }

    /**
     * Shows the message as a notification; opening it comes back here as onNotificationOpened
     * with the extras as JSON.
     */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // The millisecond clock cut to int is used as both the notification id and the
        // PendingIntent request code. Each message therefore gets its own notification and its own
        // PendingIntent, so FLAG_UPDATE_CURRENT does not replace the extras of an earlier one.
        int id = (int) System.currentTimeMillis();
        Intent open = new Intent(context, OcMessageReceiver.class).setAction(ACTION_OPENED)
                .putExtra("title", title).putExtra("summary", summary).putExtra("extraMap", new Gson().toJson(extraMap));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0; calling this again for an existing
        // channel keeps the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("push", context.getString(R.string.push_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(id, new NotificationCompat.Builder(context, "push")
                .setSmallIcon(R.drawable.push_notification)
                .setContentTitle(title)
                .setContentText(summary)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    /**
     * extraMap is a Map in onNotification, but here the same extras come as a JSON string. The
     * message's url is opened by MainActivity through GeziCommonTool.startActivityWithLink.
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        // Gson returns null for a null string, hence the null check below; keys other than url are
        // ignored.
        OcNoti ocNoti = new Gson().fromJson(extraMap, OcNoti.class);
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP reuses a
        // running MainActivity by clearing what is above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Without a url the app simply opens.
        if (ocNoti != null && ocNoti.url != null) {
            intent.putExtra("url", ocNoti.url);
        }
        context.startActivity(intent);
    }

    /**
     * The type Gson fills from the extras; only the "url" key is read.
     */
    public class OcNoti{
         public String url;
        static {
            fixHelper.fixfunc(new int[]{12455, 1});
        }

        public OcNoti() {
        }
    }
}
