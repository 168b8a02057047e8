/*
 * Robolectric tests of FullscreenPlayerActivity that drive its lifecycle through
 * ActivityController and check each ShadowMediaPlayer it creates for data source and state. A
 * source comes either from a "url" extra or from FullscreenPlayerActivity.start with an app id and
 * vid; the expected address is built by served from the app's own api.properties. The
 * ApiServerRule field supplies the HTTP side, and its idleFor and waitFor helpers let preparation
 * or the lookup progress before asserting. setUp must register its listener before any activity
 * opens, because every index into players relies on it.
 */
package com.duowan.vhuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.duowan.dnf.ApiServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class FullscreenPlayerActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Shadows in creation order: index 0 is the first player, index 1 the one made after the
     * activity restarts. JUnit makes a new instance for each test, so the list starts empty.
     */
    private final ArrayList<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // The listener gets each new MediaPlayer's shadow, which is how the tests reach players
        // the activity keeps to itself.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Robolectric's MediaPlayer reads no bytes: every source is 10 s of media that takes half a second to prepare
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 500));
    }

    /** An address on the replacement server, at the host that the app's setting names. */
    private static String served(String path) throws Exception {
        Properties setting = new Properties();
        setting.load(RuntimeEnvironment.getApplication().getAssets().open("api.properties"));
        // The setting is Base64 text, decoded here into the base address of the play-URL request.
        byte[] api = Base64.getDecoder().decode(setting.getProperty("vhuyaPlayUrl.apiUrl"));
        return URI.create(new String(api, StandardCharsets.UTF_8)).resolve(path).toString();
    }

    private static ActivityController<FullscreenPlayerActivity> open(Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the activity is in the
        // foreground when this returns.
        return Robolectric.buildActivity(FullscreenPlayerActivity.class, intent).setup();
    }

    private static Intent withUrl(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), FullscreenPlayerActivity.class).putExtra("url", url);
    }

    /** The activity as FullscreenPlayerActivity.start opens it. */
    private static FullscreenPlayerActivity start(String appId, String vid) {
        // start needs a caller, and the intent it fires is captured here and opened as
        // FullscreenPlayerActivity, so the test sees the extras exactly as start writes them.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FullscreenPlayerActivity.start(from, appId, vid);
        return open(shadowOf(from).getNextStartedActivity()).get();
    }

    @Test
    public void playsTheUrlOfItsIntent() throws Exception {
        String url = served("/media/1048576/trailer.mp4");
        open(withUrl(url));
        // 500 ms is the preparation time set in setUp, so after it the player can have reached
        // STARTED.
        ApiServerRule.idleFor(Duration.ofMillis(500));
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
        assertEquals(State.STARTED, players.get(0).getState());
    }

    @Test
    public void startPlaysTheVideoThatTheServerNamesForAppIdAndVid() throws Exception {
        start("dnfboxandroidapp", "10086");
        // The isEmpty check keeps get(0) from throwing while the lookup has not yet made a player.
        ApiServerRule.waitFor(() -> !players.isEmpty() && players.get(0).getState() == State.STARTED);
        assertEquals(DataSource.toDataSource(served("/media/2097152/huya_10086.mp4")), players.get(0).getDataSource());
    }

    @Test
    public void theLifecyclePausesResumesAndEndsPlayback() throws Exception {
        ActivityController<FullscreenPlayerActivity> controller = open(withUrl(served("/media/1048576/trailer.mp4")));
        ApiServerRule.idleFor(Duration.ofMillis(500));
        controller.pause();
        assertEquals(State.PAUSED, players.get(0).getState());
        controller.resume();
        assertEquals(State.STARTED, players.get(0).getState());
        controller.pause().stop();
        // END means the player was released on stop, not just paused.
        assertEquals(State.END, players.get(0).getState());

        // coming back plays again from the source
        controller.start().resume();
        // The restart made a new player, at index 1, which again needs 500 ms to prepare.
        ApiServerRule.idleFor(Duration.ofMillis(500));
        assertEquals(State.STARTED, players.get(1).getState());
        controller.pause().stop().destroy();
        assertEquals(State.END, players.get(1).getState());
    }

    @Test
    public void withoutASourceTheActivityFinishes() {
        // onCreate: a vid without an app id
        assertTrue(open(new Intent(RuntimeEnvironment.getApplication(), FullscreenPlayerActivity.class).putExtra("vid", "10086")).get().isFinishing());
        // onStart: an empty url
        assertTrue(open(withUrl("")).get().isFinishing());
        // Neither opening got as far as creating a player.
        assertTrue(players.isEmpty());
    }

    @Test
    public void aFailedLookupIsLoggedAndTheActivityStaysOpen() throws Exception {
        FullscreenPlayerActivity activity = start("dnfboxandroidapp", "99999");
        // Waits for the activity to log the lookup failure under tag "vhuya"; after it, the
        // activity must still be open with no player created.
        ApiServerRule.waitFor(() -> ShadowLog.getLogsForTag("vhuya").stream().anyMatch(log -> log.msg.equals("unknown vid 99999")));
        assertFalse(activity.isFinishing());
        assertTrue(players.isEmpty());
    }
}
