/*
 * Tests the start-up flow. Creating MainActivity fetches the app base info, saves it in the
 * geziyizc preferences and sends a net_change broadcast. The hot tags, global values, tool items
 * and fun items are then read back through GeziCommonTool. MainActivity starts
 * VideoDownloadService and then AppbaseService. A created AppbaseService asks again only after its
 * delay, which the test checks by moving the main looper's clock.
 */
package com.duowan.dnf.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.MainActivity;
import com.duowan.dnf.lib.GeziCommonTool;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AppbaseServiceTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void theStartSavesTheAnswerAndTheServiceAsksAgainAfterNextTime() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("geziyizc", Context.MODE_PRIVATE);
        AtomicInteger changes = new AtomicInteger();
        // Counts net_change broadcasts, which the test takes as the sign that fresh base info has
        // been saved.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                changes.incrementAndGet();
            }
        }, new IntentFilter("net_change"));

        Robolectric.buildActivity(MainActivity.class).create();
        ApiServerRule.waitFor(() -> changes.get() == 1);
        assertEquals("headline", GeziCommonTool.getHotTag(app).get(0).keyword);
        assertEquals(30, GeziCommonTool.getGlobalValue(app).UTL_TOPIC);
        assertEquals("tool", GeziCommonTool.getToolRm(app).get(1).type);
        assertEquals("container", GeziCommonTool.getFunRm(app).get(1).type);
        List<String> started = new ArrayList<>();
        // Drains the services started so far, in the order they were started.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertEquals(List.of(VideoDownloadService.class.getName(), AppbaseService.class.getName()), started);

        Robolectric.buildService(AppbaseService.class).create();
        // Removing the saved info lets the test see when the service writes it again.
        prefs.edit().remove("app_base_info").commit();
        // At 599 seconds the service must not have asked yet; the sleep and idle give any early
        // request time to land before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(599));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.contains("app_base_info"));
        // One more second brings the clock to 600 seconds, after which the request runs and a
        // second net_change follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ApiServerRule.waitFor(() -> changes.get() == 2);
        // The freshly saved info holds four hot tags.
        assertEquals(4, GeziCommonTool.getHotTag(app).size());
    }
}
