/*
 * Drives one push message end to end under Robolectric. A receive broadcast carries a title, a
 * summary and an extraMap whose url has e and rmid query parameters. It must post exactly one
 * notification. That notification's content intent starts MainActivity, which in turn starts
 * TopicActivity with the same rmid. The main looper is idled after each asynchronous step because
 * the broadcast and the pending intent are delivered through it.
 */
package com.duowan.dnf.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.duowan.dnf.MainActivity;
import com.duowan.dnf.square.TopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OcMessageReceiverTest {
    @Test
    public void aPushMessageShowsANotificationThatOpensItsPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The extraMap extra is a JSON string, not a map; the rmid=t1 in its url is what reaches
        // TopicActivity at the end.
        app.sendBroadcast(new Intent(MessageReceiver.ACTION_RECEIVE).putExtra("title", "新话题").putExtra("summary", "快来看看")
                .putExtra("extraMap", "{\"url\":\"https://m.app.example/go?e=event_topic_detail&rmid=t1\"}"));
        // Broadcasts are queued on the main looper, so without idling no notification would be
        // posted yet.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("新话题", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("快来看看", shadowOf(shown.get(0)).getContentText());

        // Sending the notification's PendingIntent stands in for the user tapping it.
        shown.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // MainActivity is built with the very intent the notification started, so its onCreate
        // sees what the notification carried and forwards to the topic page.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).create().get();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("t1", page.getStringExtra("rmid"));
    }
}
