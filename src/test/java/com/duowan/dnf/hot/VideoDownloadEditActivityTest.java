/*
 * Tests deleting cached downloads from the edit screen. Two downloads are cached to completion,
 * and the edit screen is opened with the intent produced by the list screen's edit button. The
 * selected rows are then removed along with their saved files and Realm records. click() wraps a
 * click with a looper idle, and checked() reads a row's check mark from the drawable resource it
 * was made from. Last, the list screen, stopped while editing, is restarted and must show the
 * empty state.
 */
package com.duowan.dnf.hot;

import static com.duowan.dnf.service.VideoDownloadServiceTest.cache;
import static com.duowan.dnf.service.VideoDownloadServiceTest.server;
import static com.duowan.dnf.service.VideoDownloadServiceTest.waitState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;
import com.duowan.dnf.realm.VideoDownloadRm;
import com.duowan.dnf.service.VideoDownloadServiceTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloadEditActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Idling after the click applies the UI updates it posted before the test asserts.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean checked(ListView list, int position) {
        ImageView check = list.getChildAt(position).findViewById(R.id.video_download_check);
        // A row counts as checked only when its image was created from the checked drawable; any
        // other image counts as unchecked.
        return shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.video_download_checked;
    }

    @Test
    public void selectedDownloadsAreDeletedWithTheirFiles() throws Exception {
        VideoDownloadServiceTest.start(true);
        VideoDownloadRm first = cache("rm101", server() + "/media/1000/a.mp4");
        VideoDownloadRm second = cache("rm102", server() + "/media/2000/b.mp4");
        waitState(first, 2);
        waitState(second, 2);
        ActivityController<VideoDownloadActivity> downloads = Robolectric.buildActivity(VideoDownloadActivity.class).setup();
        // Both paths are taken while both downloads exist, so each file can be checked after its
        // entry is deleted.
        File firstFile = new File(downloads.get().dmp.singleDownloadStatus(first.tid).saveAddress);
        File secondFile = new File(downloads.get().dmp.singleDownloadStatus(second.tid).saveAddress);

        click(downloads.get().findViewById(R.id.video_download_edit_btn));
        // The edit screen is built from the intent the edit button started, so whatever extras it
        // carries reach the edit screen.
        Intent edit = shadowOf(downloads.get()).getNextStartedActivity();
        // Pausing and stopping the list screen puts it in the background behind the edit screen;
        // restart() at the end brings it back.
        downloads.pause().stop();
        VideoDownloadEditActivity activity = Robolectric.buildActivity(VideoDownloadEditActivity.class, edit).setup().get();
        ListView list = activity.findViewById(R.id.video_download_list);
        assertEquals(2, list.getCount());

        // Selects only the second row; the first must stay unchecked.
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(checked(list, 0));
        assertTrue(checked(list, 1));
        click(activity.findViewById(R.id.video_download_delete_btn));
        assertEquals(1, list.getCount());
        // The first remaining Realm record is rm101, so the delete removed the selected record and
        // kept the other.
        assertEquals("rm101", Realm.getDefaultInstance().where(VideoDownloadRm.class).findFirst().rmid);
        assertFalse(secondFile.exists());
        assertTrue(firstFile.exists());

        Button all = activity.findViewById(R.id.video_download_all_btn);
        // The all button checks every row and switches its own label to the cancel text.
        click(all);
        assertEquals(activity.getString(R.string.video_download_all_cancel), all.getText());
        assertTrue(checked(list, 0));
        click(activity.findViewById(R.id.video_download_delete_btn));
        assertEquals(0, list.getCount());
        assertFalse(firstFile.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_download_no_content).getVisibility());

        // On restart the list screen must read the downloads again and show zero rows with the
        // empty view.
        downloads.restart();
        assertEquals(0, ((ListView) downloads.get().findViewById(R.id.video_download_list)).getCount());
        assertEquals(View.VISIBLE, downloads.get().findViewById(R.id.video_download_no_content).getVisibility());
    }
}
