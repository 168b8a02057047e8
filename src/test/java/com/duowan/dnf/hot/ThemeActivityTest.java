/*
 * Drives the theme list screen under Robolectric with the rule in place. The screen is opened with
 * a video theme, and the tests check how its themes are grouped, paged, refreshed and clicked.
 * open() builds the activity and waits for the first page. rows() renders every adapter position
 * to text, so one string comparison covers the whole list. The first test then loads the next page
 * and refreshes back to the first page, and the second checks the intent a theme row starts.
 */
package com.duowan.dnf.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;

import in.srain.cube.views.ptr.PtrLoadMoreFrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Both fields are set by open() and stay null until then, so rows() and the list calls in the
     * tests must come after it.
     */
    private ThemeActivity activity;
    private ListView list;

    /** The themes of "video", six a page: two groups of the first page's six themes. */
    private void open() throws Exception {
        // The title extra is read back from the header label in the first test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeActivity.class)
                .putExtra("theme", "video").putExtra("titleName", "视频专辑").putExtra("num", 6);
        activity = Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
        list = (ListView) activity.findViewById(R.id.theme_listview);
        // Eight rows are six themes plus two group headers, so the test goes on only once the
        // whole first page is in the adapter.
        ApiServerRule.waitFor(() -> list.getCount() == 8);
    }

    /** Each row's text: a group row's name in brackets, a theme row's title. */
    private String rows() {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            // Asks the adapter for a fresh view with no convertView instead of reading the
            // ListView's children, so rows outside the laid-out area are covered too.
            View row = list.getAdapter().getView(i, null, list);
            TextView group = (TextView) row.findViewById(R.id.theme_group_lable);
            // A row is a group header exactly when the adapter reports it disabled: headers must
            // take no clicks, and theme rows must.
            assertEquals(group == null, list.getAdapter().isEnabled(i));
            // Brackets tell headers from titles in one space-separated string; trim drops the
            // trailing space the loop leaves.
            rows.append(group != null ? "[" + group.getText() + "]"
                    : ((TextView) row.findViewById(R.id.theme_title)).getText()).append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void themesShowInGroupsAndTheNextPageGoesOnWithTheLastGroup() throws Exception {
        open();
        assertEquals("视频专辑", ((TextView) activity.findViewById(R.id.theme_title_lable)).getText().toString());
        assertEquals("[副本实况] 安图恩团本 卢克团本 超时空漩涡 深渊派对 [职业教学] 鬼剑士教学 神枪手教学", rows());
        // Position 1 is the first theme under the first header; its theme_des0 label carries that
        // group's name.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("副本实况", ((TextView) row.findViewById(R.id.theme_des0)).getText().toString());

        PtrLoadMoreFrameLayout frame = (PtrLoadMoreFrameLayout) activity.findViewById(R.id.theme_list_frame);
        // Scrolls to the last row and lets the main thread settle before asking the frame to load
        // more, so the load starts from the list's end.
        list.setSelection(list.getCount() - 1);
        ApiServerRule.idleFor(Duration.ofMillis(100));
        frame.autoLoadMore();
        // Fourteen rows means six more themes and only one new header: the second page's first two
        // themes join the last group of page one.
        ApiServerRule.waitFor(() -> list.getCount() == 14);
        assertEquals("[副本实况] 安图恩团本 卢克团本 超时空漩涡 深渊派对 [职业教学] 鬼剑士教学 神枪手教学 魔法师教学 格斗家教学"
                + " [趣味视频] 搞笑集锦 玩家自制动画 高手操作", rows());

        // A refresh drops the second page; the wait ends once the list is back to eight rows and
        // the frame has left its refreshing state.
        frame.autoRefresh(true);
        ApiServerRule.waitFor(() -> list.getCount() == 8 && !frame.isRefreshing());
    }

    @Test
    public void aThemeOpensTheHotListOfItsTags() throws Exception {
        open();
        // Position 6 is the first theme under the second header (position 5); its title becomes
        // titleName, while the theme key goes as itemTag.
        list.performItemClick(null, 6, 6);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotItemActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("video", intent.getStringExtra("itemTag"));
        assertEquals("鬼剑士教学", intent.getStringExtra("titleName"));

        // The back button finishes the screen.
        activity.findViewById(R.id.theme_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
