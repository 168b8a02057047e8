/*
 * Tests the square tab: paged topics, pull to refresh, loading more at the end of the list, and
 * opening a topic or the publish form. The square helper opens the tab and moves Robolectric's
 * clock on 100 ms at a time, idling each turn, until the first refresh is done and pageIndex has
 * reached 2. row and scrollToEnd move the list and idle so that its rows get laid out. The test
 * publishes ten topics through TopicModel before the app starts, so the server holds 22: a first
 * page of 20 and a second page of 2.
 */
package com.duowan.dnf.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.MainActivity;
import com.duowan.dnf.R;
import com.duowan.dnf.model.AppModelTest;
import com.duowan.dnf.model.TopicModel;
import com.duowan.dnf.square.PublishTopicActivity;
import com.duowan.dnf.square.TopicActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Shows the square tab of a started app and waits until the refresh it starts 100 ms later is
     * done.
     */
    public static SquareFragment square(MainActivity activity) throws Exception {
        activity.findViewById(R.id.square_layout).performClick();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SquareFragment) {
                SquareFragment square = (SquareFragment) fragment;
                // the refresh header stays at least 1400 ms: the clock moves on 100 ms a turn
                for (long end = System.currentTimeMillis() + 10000; ; Thread.sleep(10)) {
                    // Example: with the header held at least 1400 ms, fourteen turns of 100 ms
                    // pass on the fake clock before isRefreshing can turn false.
                    ShadowSystemClock.advanceBy(Duration.ofMillis(100));
                    ApiServerRule.idle();
                    // pageIndex is 2 once the first page has loaded and 3 after the second, as
                    // asserted below.
                    if (square.pageIndex == 2 && !square.mPtrFrame.isRefreshing()) {
                        return square;
                    }
                    if (System.currentTimeMillis() > end) {
                        throw new AssertionError("no answer from the API server");
                    }
                }
            }
        }
        // Reached when the tab click added no SquareFragment.
        throw new AssertionError("no square tab");
    }

    static View row(SquareFragment square, int position) {
        // setSelection scrolls the row into view, and idle lays it out so it can be read as a
        // child.
        square.listView.setSelection(position);
        ApiServerRule.idle();
        // Children are the laid-out rows only, so the position is shifted by the first visible
        // one.
        return square.listView.getChildAt(position - square.listView.getFirstVisiblePosition());
    }

    /** Scrolls the list to its last row and tells the scroll listener that it stopped there. */
    static void scrollToEnd(SquareFragment square) {
        square.listView.setSelection(square.topicAdapter.getCount() - 1);
        ApiServerRule.idle();
        // The shadow holds the list's scroll listener; calling it with SCROLL_STATE_IDLE imitates
        // the user stopping at the end, which starts the next-page load.
        shadowOf(square.listView).getOnScrollListener().onScrollStateChanged(square.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void topicsLoadPageByPageRefreshAndOpen() throws Exception {
        // 12 topics are seeded; ten more make a second page of 20
        AppModelTest.login(1002, "tk1002");
        TopicModel model = new TopicModel(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 10; i++) {
            ArrayList<Map<String, String>> content = new ArrayList<>();
            content.add(new HashMap<>(Map.of("type", "title", "content", "话题" + i)));
            content.add(new HashMap<>(Map.of("type", "text", "content", "内容" + i)));
            AtomicReference<TopicModel.PublishTopic2RmResponser> published = new AtomicReference<>();
            // published::set receives the model's answer, which ApiServerRule.answer then takes
            // from the reference.
            model.publishTopic2Rm(content, "", "", published::set);
            ApiServerRule.answer(published);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        SquareFragment square = square(activity);
        // The first page holds 20 topics: the ten new ones first, then ten of the twelve seeded.
        assertEquals(20, square.topicAdapter.getCount());
        View first = row(square, 0);
        // 话题9 was published last, so it is the first row.
        assertEquals("话题9", ((TextView) first.findViewById(R.id.title_topic_item_textView)).getText().toString());
        assertEquals("内容9", ((TextView) first.findViewById(R.id.des_topic_item_textView)).getText().toString());
        assertEquals("枪炮师小王", ((TextView) first.findViewById(R.id.user_nickname_item_textview)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.topic_conten0_imageView).getVisibility());
        // the newest seeded topic with pictures has two
        View pictured = row(square, 11);
        assertEquals("今天运气爆棚", ((TextView) pictured.findViewById(R.id.title_topic_item_textView)).getText().toString());
        // The count label reads 2, so the second image view is shown and the third hidden.
        assertEquals("2", ((TextView) pictured.findViewById(R.id.org_img_count_lable_textview)).getText().toString());
        assertEquals(View.VISIBLE, pictured.findViewById(R.id.topic_conten1_imageView).getVisibility());
        assertEquals(View.GONE, pictured.findViewById(R.id.topic_conten2_imageView).getVisibility());

        // the end of the list loads the next page, a drag up meanwhile no second one; an empty page ends scroll loading
        scrollToEnd(square);
        // A load-more drag while the scroll load runs adds no second load: only the two topics of
        // page 2 arrive, making 22.
        square.mPtrFrame.autoLoadMore();
        ApiServerRule.waitFor(() -> square.topicAdapter.getCount() == 22);
        assertEquals("求一套鬼剑士毕业装", ((TopicModel.TopicListResponser.Topic) square.topicAdapter.getItem(21)).title);
        assertEquals(3, square.pageIndex);
        scrollToEnd(square);
        // Waits a real second so that a further load would have time to arrive; the empty third
        // page turned autoNextLoad off and left pageIndex at 3.
        Thread.sleep(1000);
        ApiServerRule.idle();
        assertFalse(square.autoNextLoad);
        assertEquals(3, square.pageIndex);
        assertEquals(22, square.topicAdapter.getCount());

        // showing the tab again refreshes it: the first page at the top
        square(activity);
        // Showing the tab again replaces the 22 rows with the first 20 and goes back to the top.
        assertEquals(20, square.topicAdapter.getCount());
        assertEquals(0, square.listView.getFirstVisiblePosition());

        // a row opens its topic, the publish button the form
        square.listView.performItemClick(row(square, 0), 0, 0);
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(square.topicArray.get(0).rmid, topic.getStringExtra("rmid"));
        activity.findViewById(R.id.square_publish_btn).performClick();
        assertEquals(PublishTopicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
