/*
 * Tests HotItemActivity for the tag video. open() starts it with the tag and a title and waits for
 * the first page of seven entries, a banner plus six items. The tests then page the list by
 * scrolling or pulling, refresh it and tap rows. rmids() joins the rmid of every list item in
 * order, so one string compare checks both contents and order. kind() tells row layouts apart only
 * by the view ids they contain.
 */
package com.duowan.dnf.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;
import com.duowan.dnf.hot.richmedia.RichMediaActivity;
import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.tool.ToolWebActivity;

import in.srain.cube.views.ptr.PtrLoadMoreFrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HotItemActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private HotItemActivity activity;
    private ListView list;

    /** The hot-item screen of the tag "video", its first page (the fixed banner and six rows) shown. */
    private void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotItemActivity.class)
                .putExtra("itemTag", "video").putExtra("titleName", "视频");
        activity = Robolectric.buildActivity(HotItemActivity.class, intent).setup().get();
        list = (ListView) activity.findViewById(R.id.hot_listview);
        // Seven entries: the banner b2 and six items of the first page.
        ApiServerRule.waitFor(() -> list.getCount() == 7);
    }

    /** Shows the last row, as a user who scrolled to the end sees it. */
    private void showEnd() {
        list.setSelection(list.getCount() - 1);
        ApiServerRule.idleFor(Duration.ofMillis(100));
    }

    /**
     * Space-joined rmids, e.g. "b2 h14 h13 h10 h9 h6 h5" for the first page; trim drops the
     * trailing space.
     */
    private String rmids() {
        StringBuilder rmids = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            rmids.append(((RichMediaModel.RichMedia) list.getItemAtPosition(i)).rmid).append(' ');
        }
        return rmids.toString().trim();
    }

    /**
     * Tests the ids in a fixed order and the first match wins: img3 means photo, tag_lable banner,
     * no author_lable ad; of the rest, an ImageView as first child means item, anything else
     * video.
     */
    private static String kind(View row) {
        if (row.findViewById(R.id.img3) != null) {
            return "photo";
        }
        if (row.findViewById(R.id.tag_lable) != null) {
            return "banner";
        }
        if (row.findViewById(R.id.author_lable) == null) {
            return "ad";
        }
        return ((ViewGroup) row).getChildAt(0) instanceof ImageView ? "item" : "video";
    }

    @Test
    public void theScreenLoadsItsTagAndScrollingToTheEndAddsTheNextPageEachRowInItsKind() throws Exception {
        open();
        assertEquals("视频", ((TextView) activity.findViewById(R.id.hot_item_title)).getText().toString());
        assertEquals("b2 h14 h13 h10 h9 h6 h5", rmids());

        // The scroll listener is driven by hand: an idle state at the top loads nothing, while
        // idle after scrolling to the end loads the next page, 7 to 9 entries.
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        showEnd();
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        ApiServerRule.waitFor(() -> list.getCount() == 9);
        assertEquals("b2 h14 h13 h10 h9 h6 h5 h2 h1", rmids());

        String kinds = "";
        for (int i = 0; i < list.getCount(); i++) {
            RichMediaModel.RichMedia rm = (RichMediaModel.RichMedia) list.getItemAtPosition(i);
            View row = list.getAdapter().getView(i, null, list);
            kinds += kind(row) + " ";
            // Each row shows its item's title, and a row with a time label shows getRelease_time()
            // exactly.
            assertEquals(rm.title, ((TextView) row.findViewById(R.id.title)).getText().toString());
            if (row.findViewById(R.id.time_lable) != null) {
                assertEquals(rm.getRelease_time(), ((TextView) row.findViewById(R.id.time_lable)).getText().toString());
            }
        }
        // One kind per position for the nine rows; the trailing space comes from appending one
        // after each kind.
        assertEquals("banner ad item item ad video item photo video ", kinds);
        // The banner's tag label shows the screen's tag.
        assertEquals("video", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tag_lable)).getText().toString());
    }

    @Test
    public void pullingUpAddsTheNextPageAndPullingDownStartsOver() throws Exception {
        open();
        PtrLoadMoreFrameLayout frame = (PtrLoadMoreFrameLayout) activity.findViewById(R.id.hot_list_frame);
        showEnd();
        frame.autoLoadMore();
        ApiServerRule.waitFor(() -> list.getCount() == 9);
        // After load-more the list smooth-scrolls to position 7, the first new row.
        assertEquals(7, shadowOf(list).getSmoothScrolledPosition());

        frame.autoRefresh(true);
        // Waits for both the first page and the end of the refreshing state, so the assert below
        // sees settled data.
        ApiServerRule.waitFor(() -> list.getCount() == 7 && !frame.isRefreshing());
        assertEquals("b2 h14 h13 h10 h9 h6 h5", rmids());
    }

    @Test
    public void aRowOpensWhatItsLinkNames() throws Exception {
        open();
        // A null view is passed, as the click is handled by position; the banner b2 opens the
        // detail for rm101, so the target comes from the row's link, not its rmid.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RichMediaActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("rm101", detail.getStringExtra("rmid"));

        // Row 1 is an ad, which opens its link in ToolWebActivity as the urlStr extra.
        list.performItemClick(null, 1, 1);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToolWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.app.example/ad", web.getStringExtra("urlStr"));

        // The back button finishes the activity.
        activity.findViewById(R.id.hot_item_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
