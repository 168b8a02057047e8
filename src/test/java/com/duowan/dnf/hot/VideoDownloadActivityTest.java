/*
 * Checks the download list screen against the download service that the VideoDownloadServiceTest
 * helpers start and feed. One test caches a video to completion, then plays the saved file inside
 * the screen. The other pauses a half-arrived download and resumes it. row() and tapRow() idle the
 * main looper, so the list reflects the latest state before it is read and after it is tapped.
 * media() builds the expected bytes. The second test runs its own local HTTP server, which decides
 * exactly when each half of the body is sent.
 */
package com.duowan.dnf.hot;

import static com.duowan.dnf.service.VideoDownloadServiceTest.cache;
import static com.duowan.dnf.service.VideoDownloadServiceTest.server;
import static com.duowan.dnf.service.VideoDownloadServiceTest.waitState;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.realm.VideoDownloadRm;
import com.duowan.dnf.service.VideoDownloadServiceTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloadActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The row of the only download: name, percent, and what a tap does. */
    private static String row(VideoDownloadActivity activity) {
        // Idling first runs posted work, so the row shows the last status the service reported.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads child 0 only, so the helper needs exactly one download whose row is already laid
        // out.
        View row = ((ListView) activity.findViewById(R.id.video_download_list)).getChildAt(0);
        return ((TextView) row.findViewById(R.id.video_download_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.video_download_per)).getText() + " "
                + ((TextView) row.findViewById(R.id.video_download_btn)).getText();
    }

    /**
     * Clicks the first row as the list would, then idles so the tap's result is handled before the
     * test looks.
     */
    private static void tapRow(VideoDownloadActivity activity) {
        ListView list = activity.findViewById(R.id.video_download_list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Byte i holds the low eight bits of i, e.g. index 300 gives 44, so a file with bytes missing,
     * repeated or misplaced fails an array compare.
     */
    private static byte[] media(int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) i;
        }
        return bytes;
    }

    @Test
    public void aCachedVideoRunsToTheEndIsListedAndPlaysHere() throws Exception {
        VideoDownloadServiceTest.start(true);
        // The path carries the length the saved file is later compared against: media(300000).
        VideoDownloadRm download = cache("rm101", server() + "/media/300000/a.mp4");
        // The screen is opened only after the record reaches state 2, and the row below must then
        // read 100% with the play label.
        waitState(download, 2);

        VideoDownloadActivity activity = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        assertEquals("视频 rm101 100% 播放", row(activity));
        // The saved path comes from the activity's dmp status for the record's tid, not from the
        // record itself.
        File file = new File(activity.dmp.singleDownloadStatus(download.tid).saveAddress);
        assertArrayEquals(media(300000), Files.readAllBytes(file.toPath()));
        // The empty-content view stays hidden while a download is listed.
        assertEquals(View.GONE, activity.findViewById(R.id.video_download_no_content).getVisibility());

        // the finished row plays the file on this machine
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects each shadow player as it is made, so the test can read which data source the
        // tapped row handed over.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // ShadowMediaPlayer needs media info for a data source before it can prepare it; here 1000
        // ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        tapRow(activity);
        assertEquals(DataSource.toDataSource(file.getPath()), players.get(0).getDataSource());
        ViewGroup rmView = activity.findViewById(R.id.video_download_rm_view);
        assertEquals(View.VISIBLE, rmView.getVisibility());
        assertTrue(rmView.getChildAt(0) instanceof OcVideoView);
        // Back while the player shows closes only the player: its holder hides and empties, and
        // the activity stays open.
        activity.onBackPressed();
        assertEquals(View.GONE, rmView.getVisibility());
        assertEquals(0, rmView.getChildCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPausedDownloadKeepsWhatArrivedAndResumesToTheEnd() throws Exception {
        // a server that holds back the second half of the first answer until the gate opens
        byte[] bytes = media(64000);
        // The latch holds the plain request after its first half, so the test can pause with
        // exactly 32000 of the 64000 bytes sent.
        CountDownLatch gate = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            // Removes every non-digit from the Range header, so the open-ended form "bytes=32000-"
            // gives a start of 32000.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // Declares the rest of the body from the start offset as the length, e.g. 32000 bytes
            // from 32000, with 206 for a ranged request and 200 otherwise.
            ex.sendResponseHeaders(range == null ? 200 : 206, bytes.length - from);
            try (OutputStream out = ex.getResponseBody()) {
                // A plain request gets bytes 0 to 31999 here; a ranged one gets everything from
                // its offset to the end.
                out.write(bytes, from, (range == null ? bytes.length / 2 : bytes.length) - from);
                out.flush();
                // Only the plain request waits on the latch and then sends the second half; if the
                // client has hung up by then, the write throws and the catch ends the exchange.
                if (range == null) {
                    gate.await();
                    out.write(bytes, bytes.length / 2, bytes.length / 2);
                }
            } catch (Exception e) {
                // the paused download hung up
            }
        });
        server.start();
        try {
            VideoDownloadServiceTest.start(true);
            VideoDownloadRm download = cache("rm102", "http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4");
            // Waits until the record counts the 32000 bytes sent before the server stalls.
            ApiServerRule.waitFor(() -> download.downloadSize == bytes.length / 2);
            VideoDownloadActivity activity = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
            // A running download shows 50% with the pause label.
            assertEquals("视频 rm102 50% 暂停", row(activity));
            File file = new File(activity.dmp.singleDownloadStatus(download.tid).saveAddress);

            // The pause tap comes before the gate opens, so the second half is written only after
            // the download has stopped.
            tapRow(activity);
            gate.countDown();
            // the service tells the row after it has set the state
            ApiServerRule.waitFor(() -> row(activity).equals("视频 rm102 50% 继续"));
            // The file keeps just the 32000 bytes that arrived before the pause.
            assertEquals(bytes.length / 2, file.length());

            // A second tap resumes, and the run must end with the file byte-equal to the whole
            // 64000-byte body.
            tapRow(activity);
            ApiServerRule.waitFor(() -> row(activity).equals("视频 rm102 100% 播放"));
            assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
