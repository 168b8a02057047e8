/*
 * Robolectric tests of LiveActivity's stream list and its inline player. open() registers a
 * ShadowMediaPlayer create listener so each player the activity builds is recorded in players,
 * then waits for the first page of ten rows. play() taps a row, then checks the OcVideoView added
 * to live_rm_view, its quality buttons and the data source of the newest player. assertClosed()
 * checks that leaving the player empties that container and releases the player. Each test calls
 * open() first, because the other helpers read the fields it sets.
 */
package com.duowan.dnf.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.model.StreamModel;

import in.srain.cube.views.ptr.PtrLoadMoreFrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Filled by the create listener in open() in creation order; the last entry is treated as the
     * player of the stream now shown.
     */
    private final ArrayList<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<LiveActivity> controller;
    private LiveActivity activity;
    private ListView list;

    /** The first page of streams, most watched first. */
    private void open() throws Exception {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        controller = Robolectric.buildActivity(LiveActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.live_list);
        ApiServerRule.waitFor(() -> list.getAdapter().getCount() == 10);
    }

    /**
     * Scrolls the position into view and lets layout run, then turns the adapter position into a
     * child index, e.g. position 9 with first visible position 4 is child 5.
     */
    private View show(int position) {
        list.setSelection(position);
        ApiServerRule.idleFor(Duration.ofMillis(100));
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the row; the player shows with one button a quality, the first (of link type first) playing. */
    private OcVideoView play(int position, int first, String... labels) {
        StreamModel.LiveListResponser.Result live = (StreamModel.LiveListResponser.Result) list.getAdapter().getItem(position);
        // Builds the URL the activity should play for this stream and quality type, and registers
        // media info for it so the shadow player knows a 100000 ms duration and a 500 ms
        // preparation delay for that source.
        String url = new StreamModel(activity).getRealLiveUrl(live.id, first);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(100000, 500));
        list.performItemClick(show(position), position, position);
        ViewGroup rmView = activity.findViewById(R.id.live_rm_view);
        assertEquals(View.VISIBLE, rmView.getVisibility());
        OcVideoView player = (OcVideoView) rmView.getChildAt(0);
        assertEquals(live.title, text(player, R.id.oc_video_title_label));
        // The buttons go from best to worst quality; the first labels.length of them must be
        // visible with those texts and the rest gone, so two labels leave the chaoqing button
        // gone.
        int[] buttons = {R.id.oc_video_chaoqing_btn, R.id.oc_video_gaoqing_btn, R.id.oc_video_biaoqing_btn};
        for (int i = 0; i < 3; i++) {
            Button button = player.findViewById(buttons[i]);
            assertEquals(i < labels.length ? View.VISIBLE : View.GONE, button.getVisibility());
            if (i < labels.length) {
                assertEquals(labels[i], button.getText().toString());
            }
        }
        // The newest recorded player must have been given the URL of the quality type passed as
        // first.
        assertEquals(DataSource.toDataSource(url), players.get(players.size() - 1).getDataSource());
        return player;
    }

    private void assertClosed() {
        ViewGroup rmView = activity.findViewById(R.id.live_rm_view);
        assertEquals(View.GONE, rmView.getVisibility());
        assertEquals(0, rmView.getChildCount());
        // END is the shadow state after release(), so the player must have been released, not only
        // stopped.
        assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
    }

    @Test
    public void aTapPlaysTheStreamInItsQualitiesAndBackOrPauseLeavesThePlayer() throws Exception {
        open();
        View row = show(0);
        assertEquals("阿拉德小王子的直播间", text(row, R.id.live_item_title));
        assertEquals("阿拉德小王子", text(row, R.id.live_item_author));
        assertEquals("5000人在看", text(row, R.id.live_item_visitor));

        // Type 3 with three labels: this stream offers all three qualities and starts on the best.
        OcVideoView player = play(0, 3, "超清", "高清", "标清");
        player.findViewById(R.id.oc_video_back_btn).performClick();
        assertClosed();

        // a stream without the best quality
        play(1, 2, "高清", "标清");
        // Back while the player shows closes only the player; the activity keeps running.
        activity.onBackPressed();
        assertClosed();
        assertFalse(activity.isFinishing());

        play(0, 3, "超清", "高清", "标清");
        // Pausing the activity also closes the player; with no player open, back then finishes the
        // activity.
        controller.pause();
        assertClosed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullUpAddsTheNextPageAndPullDownStartsAgain() throws Exception {
        open();
        // The tenth row must be on screen before autoLoadMore; the next page adds one row, 10 to
        // 11.
        show(9);
        PtrLoadMoreFrameLayout frame = activity.findViewById(R.id.live_list_frame);
        frame.autoLoadMore();
        ApiServerRule.waitFor(() -> list.getAdapter().getCount() == 11);

        // A refresh puts the first page back, 11 down to 10; the frame must have left the
        // refreshing state before load-more is tried again.
        frame.autoRefresh(true);
        ApiServerRule.waitFor(() -> list.getAdapter().getCount() == 10);
        ApiServerRule.idleFor(Duration.ofSeconds(1));
        assertFalse(frame.isRefreshing());
        show(9);
        frame.autoLoadMore();
        ApiServerRule.waitFor(() -> list.getAdapter().getCount() == 11);
    }
}
