/*
 * Adds data for a signed-in user through the models, then opens each list activity. Each test
 * checks the first page, the page that load more adds, and what tapping a row starts. Each first
 * page is expected to show ten rows and load more to add one. rows, show, loadMore and tapRow hold
 * the polling, scrolling and tapping the tests share, and each needs the list's adapter to be set.
 */
package com.duowan.dnf.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.MyApplication;
import com.duowan.dnf.R;
import com.duowan.dnf.model.AppModelTest;
import com.duowan.dnf.hot.richmedia.RichMediaActivity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.BaseModel;
import com.duowan.dnf.model.CollectModel;
import com.duowan.dnf.model.CommentModel;
import com.duowan.dnf.model.TopicModel;
import com.duowan.dnf.square.TopicActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import in.srain.cube.views.ptr.PtrLoadMoreFrameLayout;

/**
 * The user's own lists: collects, my topics and collected topics, my comments and the replies to
 * them, each with its first page, the next page and a row that opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MeListsTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * The application under test, passed to the models that add the data.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /** Signs the app in as a seeded user, as a login leaves it, and names the user to the server. */
    public static void signIn(int id) throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Delegates to AppModelTest.login, which saves the user and calls appbase. The token is
        // "tk" plus the id, for example tk1001.
        GeziCommonTool.saveUserInfo(app, AppModelTest.login(id, "tk" + id).result.userinfo.user);
    }

    private static void ok(AtomicReference<? extends BaseModel.Responser> answer) throws Exception {
        // Fails unless the model's answer has status 200.
        assertEquals(200, ApiServerRule.answer(answer).status);
    }

    /** Waits until the list of the activity's tab (0 or 1) shows that many rows. */
    private static ListView rows(FragmentActivity activity, int tab, int count) throws Exception {
        AtomicReference<ListView> list = new AtomicReference<>();
        // Fragments are taken in the manager's order, keeping only my-topic and my-comment ones,
        // so tab 0 is the first such fragment found. Polling continues until its list exists and
        // the adapter count matches.
        ApiServerRule.waitFor(() -> {
            List<Fragment> tabs = new ArrayList<>();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MyTopicFragment || fragment instanceof MyCommentFragment) {
                    tabs.add(fragment);
                }
            }
            // A tab whose fragment is missing or has no view yet gives a null list, and polling
            // goes on.
            View root = tabs.size() > tab ? tabs.get(tab).getView() : null;
            list.set(root == null ? null : (ListView) root.findViewById(R.id.my_list_view));
            return list.get() != null && list.get().getAdapter().getCount() == count;
        });
        return list.get();
    }

    /** Scrolls the list so that the row is shown and returns the row's view. */
    private static View show(ListView list, int position) {
        // setSelection scrolls the row into view, and the short idle lets layout run so that its
        // child view exists.
        list.setSelection(position);
        ApiServerRule.idleFor(Duration.ofMillis(100));
        // Only visible rows are children, so the child index is the position minus the first
        // visible position; for example, position 10 with first visible 4 is child 6.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Pulls the list up at its end, as the user asks for the next page. */
    private static void loadMore(ListView list) {
        // Scrolls to the last row, then triggers load more on the list's parent frame directly.
        show(list, list.getAdapter().getCount() - 1);
        ((PtrLoadMoreFrameLayout) list.getParent()).autoLoadMore();
    }

    private static Intent tapRow(Activity activity, ListView list, int position) {
        View row = show(list, position);
        // A row with its own click handler consumes the tap; otherwise the tap goes through the
        // list's item click. Either way, the intent is read from what the activity started.
        if (!row.performClick()) {
            list.performItemClick(row, position, position);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void collectsShowNewestFirstThenTheNextPageAndOpenTheirPage() throws Exception {
        signIn(1001);
        CollectModel collects = new CollectModel(app);
        // Adds collects rm20 to rm28; together with what the user already has, the first page
        // holds ten rows.
        for (int i = 0; i < 9; i++) {
            AtomicReference<BaseModel.Responser> added = new AtomicReference<>();
            collects.addCollect("rm2" + i, added::set);
            ok(added);
        }

        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        ApiServerRule.waitFor(() -> list.getAdapter().getCount() == 10);
        // The list is newest first, so rm28, the last one added, heads it.
        assertEquals("rm28", ((CollectModel.CollectListResponser.Collect) list.getAdapter().getItem(0)).rmid);

        loadMore(list);
        Thread.sleep(1000); // the answer is in, but the rows change on the UI thread only
        // The count is still ten right after the answer, because the new row is added on the UI
        // thread.
        assertEquals(10, list.getAdapter().getCount());
        ApiServerRule.waitFor(() -> list.getAdapter().getCount() == 11);
        // The eleventh row, index 10, is rm101 from the next page.
        assertEquals("rm101", ((CollectModel.CollectListResponser.Collect) list.getAdapter().getItem(10)).rmid);

        Intent opened = tapRow(activity, list, 10);
        assertEquals(RichMediaActivity.class.getName(), opened.getComponent().getClassName());
        // The row opens the rich-media page with its rmid.
        assertEquals("rm101", opened.getStringExtra("rmid"));
    }

    @Test
    public void myTopicsPageOnAndCollectedTopicsShowTheirOwn() throws Exception {
        signIn(1001);
        TopicModel topics = new TopicModel(app);
        // Publishes seven topics; the first page is expected to hold ten rows, with the newest,
        // number 6, first.
        for (int i = 0; i < 7; i++) {
            ArrayList<Map<String, String>> content = new ArrayList<>();
            // Each content entry is a mutable copy of a title section.
            content.add(new HashMap<>(Map.of("type", "title", "content", "我的话题" + i, "sectionName", "title")));
            AtomicReference<TopicModel.PublishTopic2RmResponser> published = new AtomicReference<>();
            topics.publishTopic2Rm(content, "chat", "dnf", published::set);
            ok(published);
        }

        MyTopicActivity activity = Robolectric.buildActivity(MyTopicActivity.class).setup().get();
        // Segment a selects the my-topics tab, which rows reads as tab 0.
        activity.findViewById(R.id.my_topic_segment_btn_a).performClick();
        ListView mine = rows(activity, 0, 10);
        TextView title = (TextView) mine.getAdapter().getView(0, null, mine).findViewById(R.id.title_topic_item_textView);
        assertEquals("我的话题6", title.getText().toString());

        loadMore(mine);
        rows(activity, 0, 11);
        TopicModel.TopicListResponser.Topic last = (TopicModel.TopicListResponser.Topic) mine.getAdapter().getItem(10);
        assertEquals("t1", last.rmid);
        Intent opened = tapRow(activity, mine, 10);
        assertEquals(TopicActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("t1", opened.getStringExtra("rmid"));

        // Segment b switches to collected topics, and the test then checks which of the two lists
        // is shown.
        activity.findViewById(R.id.my_topic_segment_btn_b).performClick();
        ListView collected = rows(activity, 1, 1);
        assertEquals("t2", ((TopicModel.TopicListResponser.Topic) collected.getAdapter().getItem(0)).rmid);
        assertTrue(collected.isShown());
        assertFalse(mine.isShown());
    }

    @Test
    public void myCommentsPageOnAndRepliesShowTheCommentTheyAnswer() throws Exception {
        signIn(1001);
        CommentModel comments = new CommentModel(app);
        for (int i = 0; i < 5; i++) {
            AtomicReference<BaseModel.Responser> posted = new AtomicReference<>();
            // Adds five comments on t3; the first page is expected to hold ten rows, newest first.
            comments.commentToRmid("", "我的评论" + i, "", "2", "t3", 0, "", posted::set);
            ok(posted);
        }

        MyCommentActivity activity = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        activity.findViewById(R.id.my_comment_segment_btn_a).performClick();
        ListView mine = rows(activity, 0, 10);
        View first = mine.getAdapter().getView(0, null, mine);
        assertEquals("我的评论4", ((TextView) first.findViewById(R.id.my_comment_content)).getText().toString());

        loadMore(mine);
        rows(activity, 0, 11);
        // Row 0 is one of the new comments on t3 and opens TopicActivity. Row 10, from the next
        // page, is expected to open RichMediaActivity.
        Intent opened = tapRow(activity, mine, 0);
        assertEquals(TopicActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("t3", opened.getStringExtra("rmid"));
        opened = tapRow(activity, mine, 10);
        assertEquals(RichMediaActivity.class.getName(), opened.getComponent().getClassName());

        activity.findViewById(R.id.my_comment_segment_btn_b).performClick();
        ListView replies = rows(activity, 1, 2);
        // A reply row shows the comment it answers, with that comment's author name.
        View reply = show(replies, 0);
        assertEquals(View.VISIBLE, reply.findViewById(R.id.my_comment_re_view).getVisibility());
        assertEquals("阿拉德勇士", ((TextView) reply.findViewById(R.id.my_comment_re_name)).getText().toString());
    }
}
