/*
 * Drives OcVideoView on Robolectric's ShadowMediaPlayer in two ways. A recorded clip goes through
 * prepare, play, pause, seek, control hiding, back and stop; a live stream goes through quality
 * switching and full screen. Video URLs come from a rich-media detail answered by ApiServerRule,
 * and each URL gets registered media info before the view is built. Every MediaPlayer created is
 * recorded in players in creation order, and time moves only when idle advances the main looper.
 */
package com.duowan.dnf.lib;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.example.widget.media.IjkVideoView;
import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.model.RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Video;
import com.duowan.dnf.model.StreamModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class OcVideoViewTest {
    /**
     * Runs the API server for each test so the model request in show gets an answer.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Filled by the create listener set in setUp. Index 0 is the first player; index 1 is the one
     * made after a quality switch.
     */
    private final ArrayList<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
    private Activity activity;
    private OcVideoView videoView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registered before any view exists, so the player a view creates on setVideo is recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** The video list of a rich media page on the replacement server: 高清 and 标清. */
    private ArrayList<Video> show(boolean isLive) throws Exception {
        // The model's listener stores the response here, and ApiServerRule.answer then reads it
        // from this reference.
        AtomicReference<RichMediaModel.RichMediaDetailReponser> answer = new AtomicReference<>();
        new RichMediaModel(activity).richMediaDetail("DEFAULT", "rm101", answer::set);
        // Item 4 of the page content is expected to be the video item, with its list of qualities.
        ArrayList<Video> videos = ApiServerRule.answer(answer).result.content.get(4).video_url;
        // Media info is registered per data source before the view sets one, so each shadow player
        // knows the 100000 ms duration and the 500 ms prepare delay.
        for (Video video : videos) {
            // Robolectric's MediaPlayer reads no bytes: 100 s of media that takes half a second to prepare
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.url), new ShadowMediaPlayer.MediaInfo(100000, 500));
        }
        // The isLive flag drives the differences the live test checks: an invisible seek bar and
        // quality buttons.
        videoView = new OcVideoView(activity, isLive);
        activity.setContentView(videoView);
        return videos;
    }

    private void idle(long millis) {
        // Runs main-looper tasks due within the given time. Both the 500 ms prepare and the
        // automatic hiding of the controls depend on this.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private <T extends View> T find(int id) {
        return videoView.findViewById(id);
    }

    private int playIcon() {
        // Returns the resource id the play button's drawable was created from, so tests can tell
        // the play icon from the pause icon.
        return shadowOf(((ImageButton) find(R.id.oc_video_play_btn)).getDrawable()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    @Test
    public void recordedVideoPreparesStartsPausesAndSeeks() throws Exception {
        ArrayList<Video> videos = show(false);
        IjkVideoView ijk = find(R.id.oc_video_ijk_view);
        View status = find(R.id.oc_video_status_view);
        View tool = find(R.id.oc_video_tool_view);
        videoView.setVideoTitle("视频");
        videoView.setVideo(videos);
        // Right after setVideo the status view shows while the player prepares, and playback has
        // not begun.
        assertEquals(View.VISIBLE, status.getVisibility());
        // The first player gets the first listed video's URL.
        assertEquals(DataSource.toDataSource(videos.get(0).url), players.get(0).getDataSource());
        assertFalse(ijk.isPlaying());

        // 500 ms matches the prepare delay registered in show, so the player is prepared and
        // started.
        idle(500);
        assertTrue(ijk.isPlaying());
        assertEquals(View.GONE, status.getVisibility());
        // The registered duration is 100000 ms = 100 s = 1×60 + 40, shown as 01:40.
        assertEquals("01:40", text(R.id.oc_video_total_time_label));
        assertEquals(R.drawable.oc_video_pause, playIcon());
        // A recorded video keeps the quality panel hidden.
        assertEquals(View.GONE, find(R.id.oc_video_definition_view).getVisibility());

        idle(3500);
        // About 3.5 s have played since the start at 500 ms, shown as 00:03.
        assertEquals("00:03", text(R.id.oc_video_play_time_label));
        assertEquals(View.VISIBLE, tool.getVisibility());

        find(R.id.oc_video_play_btn).performClick();
        assertFalse(ijk.isPlaying());
        assertEquals(R.drawable.oc_video_play, playIcon());

        SeekBar bar = find(R.id.oc_video_progress_view);
        // The listener is called by hand because setProgress alone reports fromUser as false,
        // unlike a real drag.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(60000);
        drag.onProgressChanged(bar, 60000, true);
        drag.onStopTrackingTouch(bar);
        // Six seconds pass with the video paused, so the position stays at the seek target and the
        // controls' hiding delay elapses.
        idle(6000);
        // 60000 ms is one minute, hence 01:00.
        assertEquals(60000, ijk.getCurrentPosition());
        assertEquals("01:00", text(R.id.oc_video_play_time_label));
        // the controls hide by themselves after five seconds; a tap on the video brings them back
        assertEquals(View.GONE, tool.getVisibility());
        ijk.performClick();
        assertEquals(View.VISIBLE, tool.getVisibility());

        find(R.id.oc_video_play_btn).performClick();
        assertTrue(ijk.isPlaying());
        assertEquals(R.drawable.oc_video_pause, playIcon());

        // A one-element array lets the lambda store the view it receives.
        IjkVideoView[] backed = new IjkVideoView[1];
        videoView.setOnClickBackListener(v -> backed[0] = v);
        find(R.id.oc_video_back_btn).performClick();
        assertSame(ijk, backed[0]);

        // stopPlay must release the player; after idling, the shadow reports END, the state that
        // follows release.
        videoView.stopPlay();
        idle(2000);
        assertFalse(ijk.isInPlaybackState());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void liveVideoSwitchesQualityAndGoesFullScreen() throws Exception {
        StreamModel model = new StreamModel(activity);
        ArrayList<StreamModel.LinkVideo> links = new ArrayList<StreamModel.LinkVideo>();
        // Each page video is copied into a LinkVideo, the type setVideoLink takes. The model.new
        // syntax is needed because LinkVideo is an inner class of StreamModel.
        for (Video video : show(true)) {
            StreamModel.LinkVideo link = model.new LinkVideo();
            link.url = video.url;
            link.label = video.label;
            links.add(link);
        }
        videoView.setVideoLink(links);
        // With two links, the first two quality buttons carry them in order and the third is
        // hidden. The first button starts selected.
        Button first = find(R.id.oc_video_chaoqing_btn);
        Button second = find(R.id.oc_video_gaoqing_btn);
        assertEquals("标清", second.getText().toString());
        assertEquals(View.GONE, find(R.id.oc_video_biaoqing_btn).getVisibility());
        assertTrue(first.isSelected());
        // A live stream shows no usable seek bar.
        assertEquals(View.INVISIBLE, find(R.id.oc_video_progress_view).getVisibility());
        assertEquals(DataSource.toDataSource(links.get(0).url), players.get(0).getDataSource());
        idle(500);
        assertTrue(((IjkVideoView) find(R.id.oc_video_ijk_view)).isPlaying());

        // Switching quality must end the first player and create a second one on the second URL,
        // which starts after its own 500 ms prepare.
        second.performClick();
        assertTrue(second.isSelected());
        assertFalse(first.isSelected());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(DataSource.toDataSource(links.get(1).url), players.get(1).getDataSource());
        idle(500);
        assertTrue(((IjkVideoView) find(R.id.oc_video_ijk_view)).isPlaying());

        // Full screen is expected to request landscape on the hosting activity.
        find(R.id.oc_video_full_btn).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }
}
