/*
 * Puts VideoFragment into a bare FragmentActivity and walks its three segment buttons. The test
 * checks the row count of each shown list, the text colour of the selected segment, the count text
 * in the cache center and the intent the center opens. shownList() finds the single visible child
 * fragment and returns its list view.
 */
package com.duowan.dnf.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;
import com.duowan.dnf.realm.VideoDownloadRm;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private static ListView shownList(FragmentActivity activity) {
        Fragment shown = null;
        // The video fragment is the activity's first fragment; the lists of its segments are its
        // child fragments.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                // Fails if more than one child is visible; if none is, shown stays null and the
                // lookup below throws.
                assertTrue(shown == null);
                shown = fragment;
            }
        }
        // Theme fragments keep their list under theme_listview, and the others keep theirs under
        // hot_listview.
        return (ListView) shown.getView().findViewById(shown instanceof ThemeFragment ? R.id.theme_listview : R.id.hot_listview);
    }

    @Test
    public void theSegmentsShowTheNewestVideosAndTheTwoThemeListsAndTheCenterOpensTheCache() throws Exception {
        // One empty download record exists before the fragment opens, so the center text must be
        // formatted with the count 1.
        Realm.getDefaultInstance().createObject(VideoDownloadRm.class);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow adds the fragment at once, so its views exist for the lookups right after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoFragment()).commitNow();
        ApiServerRule.waitFor(() -> shownList(activity).getCount() == 7);
        assertEquals(activity.getString(R.string.hot_video_center_des, 1),
                ((TextView) activity.findViewById(R.id.video_center_des)).getText().toString());

        // Each segment has its own row count (7, 14 and 9), so a wrong list shown fails the wait;
        // going back to segment 0 must show seven again.
        activity.findViewById(R.id.video_seg1).performClick();
        ApiServerRule.waitFor(() -> shownList(activity).getCount() == 14);
        activity.findViewById(R.id.video_seg2).performClick();
        ApiServerRule.waitFor(() -> shownList(activity).getCount() == 9);
        activity.findViewById(R.id.video_seg0).performClick();
        ApiServerRule.waitFor(() -> shownList(activity).getCount() == 7);
        // The selected segment's text takes the bar_bg colour, and an unselected one must differ
        // from it.
        int selected = activity.getResources().getColor(R.color.bar_bg);
        assertEquals(selected, ((TextView) activity.findViewById(R.id.video_seg0)).getCurrentTextColor());
        assertTrue(selected != ((TextView) activity.findViewById(R.id.video_seg1)).getCurrentTextColor());

        activity.findViewById(R.id.video_center).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDownloadActivity.class.getName(), intent.getComponent().getClassName());
    }
}
