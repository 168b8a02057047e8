/*
 * Robolectric tests of CommentActivity against the seeded comments of rm101. The list shows the
 * hot comments, then a page of the newest, then a footer row, and the tests cover paging, sending,
 * replies, likes, deletion and reporting. open() builds the activity with a theme color and waits
 * until the list holds more than the footer. row() asks the adapter for a fresh row view, so
 * assertions read what the adapter would draw at that moment. AppModelTest.login, called before or
 * during a test, sets the user the actions run as. texts, toast, tapSheet and tap read toasts and
 * dialogs by walking their view trees.
 */
package com.duowan.dnf.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;
import com.duowan.dnf.model.AppModelTest;
import com.duowan.dnf.me.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    // rm101 is seeded with 12 comments, newest first 12 to 1; ids 4, 1 and 7 (user 1001's) are hot
    private static final int FIRST_ROWS = 3 + 10 + 1;

    /**
     * The theme color goes in without a leading '#' and is expected as opaque 0xff3a7bd5 on the
     * head bar; the wait for more than one row means at least one comment past the footer.
     */
    private static ActivityController<CommentActivity> open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("rmid", "rm101").putExtra("themeColor", "3a7bd5");
        ActivityController<CommentActivity> controller = Robolectric.buildActivity(CommentActivity.class, intent).setup();
        ApiServerRule.waitFor(() -> count(controller.get()) > 1);
        return controller;
    }

    private static ListView list(CommentActivity activity) {
        return (ListView) activity.findViewById(R.id.comment_listview);
    }

    /** The rows the list was told of (the adapter's lists change before it is told). */
    private static int count(CommentActivity activity) {
        return list(activity).getCount();
    }

    /** The row the list's adapter makes for a position. */
    private static View row(CommentActivity activity, int position) {
        // A null convertView makes the adapter build a new row, so the result reflects adapter
        // state at the time of the call and its buttons carry the listeners the adapter set.
        return list(activity).getAdapter().getView(position, null, list(activity));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String content(CommentActivity activity, int position) {
        return text(row(activity, position), R.id.comment_content_label);
    }

    private static List<String> contents(CommentActivity activity) {
        List<String> contents = new ArrayList<>();
        // Stops one short of the count to skip the footer row.
        for (int i = 0; i < count(activity) - 1; i++) {
            contents.add(content(activity, i));
        }
        return contents;
    }

    private static void send(CommentActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.comment_field)).setText(text);
        activity.findViewById(R.id.comment_send_btn).performClick();
    }

    /** Whether the row's like button shows the liked art; otherwise it shows the not-liked art. */
    private static boolean liked(View row) {
        // Reads the left compound drawable of the like button and the resource it was made from;
        // the assert rejects any third drawable, so an unexpected art can't pass as not liked.
        int art = shadowOf(((Button) row.findViewById(R.id.comment_zan_btn)).getCompoundDrawables()[0]).getCreatedFromResId();
        assertTrue(art == R.drawable.comment_zan_selected || art == R.drawable.comment_zan_normal);
        return art == R.drawable.comment_zan_selected;
    }

    /** Texts of the views under a view, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static List<String> toast() {
        // Flattens the latest toast's view to its texts; the tests read the first of them.
        return texts(ShadowToast.getLatestToast().getView());
    }

    /** Taps a button of the action sheet that the app showed last, which lacks the other choice. */
    private static void tapSheet(String title, String other) {
        // The decor view of the last dialog holds the whole sheet; it must offer cancel and must
        // lack the other choice, which tells an owner's sheet from anyone else's.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet).contains("取消"));
        assertFalse(texts(sheet).contains(other));
        assertTrue(tap(sheet, title));
    }

    private static boolean tap(View view, String title) {
        // Clicks the first Button, depth-first, whose text equals title and returns performClick's
        // result; false means no such button was found.
        if (view instanceof Button && ((Button) view).getText().toString().equals(title)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), title)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void hotCommentsAndTheRestShowInTwoGroupsAndMorePagesLoad() throws Exception {
        CommentActivity activity = open().get();
        // FIRST_ROWS = 3 hot + 10 newest + 1 footer = 14.
        assertEquals(FIRST_ROWS, count(activity));
        assertEquals(0xff3a7bd5, ((ColorDrawable) activity.findViewById(R.id.comment_head_bar).getBackground()).getColor());
        // Row 0 opens the hot group and shows its header; row 1 hides the header, and row 3 starts
        // the newest group with its own header.
        View hot = row(activity, 0);
        assertEquals(View.VISIBLE, hot.findViewById(R.id.comment_group_label).getVisibility());
        assertEquals("热门评论", text(hot, R.id.comment_group_label));
        assertEquals("求问板甲怎么搭配", text(hot, R.id.comment_content_label));
        assertEquals("阿拉德勇士", text(hot, R.id.comment_nickname_label));
        assertEquals("22", text(hot, R.id.comment_zan_btn));
        assertEquals(View.VISIBLE, hot.findViewById(R.id.comment_content_image).getVisibility());
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.comment_group_label).getVisibility());
        assertEquals("最新评论", text(row(activity, 3), R.id.comment_group_label));
        assertEquals(View.VISIBLE, row(activity, 3).findViewById(R.id.comment_group_label).getVisibility());
        assertEquals("上拉加载更多", text(row(activity, FIRST_ROWS - 1), R.id.comment_more_label));

        // pulling up loads the next page; scrolling to the end loads the one after it, which is empty
        PtrFrameLayout frame = (PtrFrameLayout) activity.findViewById(R.id.comment_list_container);
        // The load-more and refresh callbacks are reached through PtrFrameLayout's private
        // mPtrHandler field by reflection, so no pull gesture has to be simulated.
        Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((PtrDefaultHandler2) handler.get(frame)).onLoadMoreBegin(frame);
        // The second page holds two comments, so the rows go from 14 to 16: positions 13 and 14
        // are those comments and the footer moves to 15.
        ApiServerRule.waitFor(() -> count(activity) == FIRST_ROWS + 2);
        assertEquals("鬼剑士这次加强了吗", content(activity, 13));
        assertEquals("写得很详细，收藏了", content(activity, 14));
        // Counts adapter change notifications from here on, so the waits below can tell when the
        // empty third page and then the refresh have been applied.
        AtomicInteger shown = new AtomicInteger();
        list(activity).getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                shown.incrementAndGet();
            }
        });
        // Selecting the footer scrolls to the end, which the test expects to request the next
        // page; that page is empty, so the count stays 16 and only the footer text changes.
        list(activity).setSelection(FIRST_ROWS + 1);
        ApiServerRule.waitFor(() -> shown.get() == 1);
        assertEquals(FIRST_ROWS + 2, count(activity));
        assertEquals("没有更多评论了", text(row(activity, FIRST_ROWS + 1), R.id.comment_more_label));

        // pulling down (at the top) loads the first page again
        list(activity).setSelection(0);
        ((PtrDefaultHandler2) handler.get(frame)).onRefreshBegin(frame);
        // The second notification is the refresh, which brings back the first page: 14 rows with
        // the pull-up footer.
        ApiServerRule.waitFor(() -> shown.get() == 2);
        assertEquals(FIRST_ROWS, count(activity));
        assertEquals("上拉加载更多", text(row(activity, FIRST_ROWS - 1), R.id.comment_more_label));
    }

    @Test
    public void sentCommentShowsInTheList() throws Exception {
        // User 1003 is logged in before opening, so the send is accepted; the new comment becomes
        // position 3, the top of the newest group, while the count stays at 14.
        AppModelTest.login(1003, "tk1003");
        CommentActivity activity = open().get();
        send(activity, "连招求教程");
        ApiServerRule.waitFor(() -> content(activity, 3).equals("连招求教程"));
        assertEquals(FIRST_ROWS, count(activity));
        // A successful send clears the field, and a plain comment shows no quoted target.
        assertEquals("", ((EditText) activity.findViewById(R.id.comment_field)).getText().toString());
        assertEquals(View.GONE, row(activity, 3).findViewById(R.id.comment_recomment_view).getVisibility());
    }

    @Test
    public void emptyCommentIsRefusedAndLoggedOutUsersGoToLoginAndBackLikeAsThemselves() throws Exception {
        ActivityController<CommentActivity> controller = open();
        CommentActivity activity = controller.get();
        // Logged out, both sending and liking start LoginActivity instead of acting.
        send(activity, "没登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(activity, 0).findViewById(R.id.comment_zan_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AppModelTest.login(1003, "tk1003");
        // Whitespace alone counts as empty: a toast refuses it.
        send(activity, "  ");
        assertEquals("评论内容不能为空", toast().get(0));

        // back from the login, a like counts once
        controller.pause().stop().restart().start().resume();
        // After the pause-stop-restart cycle that a return from login goes through, the like runs
        // as user 1003; two taps raise 22 to 23 only once.
        row(activity, 0).findViewById(R.id.comment_zan_btn).performClick();
        row(activity, 0).findViewById(R.id.comment_zan_btn).performClick();
        assertEquals("23", text(row(activity, 0), R.id.comment_zan_btn));
        assertTrue(liked(row(activity, 0)));
    }

    @Test
    public void replyCarriesItsTarget() throws Exception {
        AppModelTest.login(1003, "tk1003");
        CommentActivity activity = open().get();
        // Reply on row 0 puts that comment's author into the field hint; the text sent next
        // becomes a reply whose row quotes that author and content, and the hint goes back to the
        // default.
        row(activity, 0).findViewById(R.id.comment_reply_btn).performClick();
        EditText field = (EditText) activity.findViewById(R.id.comment_field);
        assertEquals("回复 阿拉德勇士：", field.getHint().toString());
        send(activity, "先堆力量");
        ApiServerRule.waitFor(() -> content(activity, 3).equals("先堆力量"));
        View reply = row(activity, 3);
        assertEquals(View.VISIBLE, reply.findViewById(R.id.comment_recomment_view).getVisibility());
        assertEquals("阿拉德勇士", text(reply, R.id.comment_recomment_name_label));
        assertEquals("求问板甲怎么搭配", text(reply, R.id.comment_recomment_content_label));
        assertEquals("说点什么吧", field.getHint().toString());

        // the next comment is no reply; nor is a reply left in an emptied field
        send(activity, "顶");
        ApiServerRule.waitFor(() -> content(activity, 3).equals("顶"));
        assertEquals(View.GONE, row(activity, 3).findViewById(R.id.comment_recomment_view).getVisibility());
        // Reply is armed on row 1 and then the field loses focus; the test expects the lost focus
        // to drop the target, so the next send is a plain comment.
        row(activity, 1).findViewById(R.id.comment_reply_btn).performClick();
        assertTrue(field.hasFocus());
        field.clearFocus();
        send(activity, "不回复了");
        ApiServerRule.waitFor(() -> content(activity, 3).equals("不回复了"));
        assertEquals(View.GONE, row(activity, 3).findViewById(R.id.comment_recomment_view).getVisibility());
    }

    @Test
    public void likeCountsOnceAndSurvivesReopening() throws Exception {
        // User 1002 likes row 0: 22 becomes 23, and a second tap leaves 23. After the activity is
        // destroyed and a new one opened, row 0 still shows liked, so that state is not held only
        // by the destroyed instance.
        AppModelTest.login(1002, "tk1002");
        ActivityController<CommentActivity> first = open();
        assertFalse(liked(row(first.get(), 0)));
        row(first.get(), 0).findViewById(R.id.comment_zan_btn).performClick();
        assertTrue(liked(row(first.get(), 0)));
        assertEquals("23", text(row(first.get(), 0), R.id.comment_zan_btn));
        row(first.get(), 0).findViewById(R.id.comment_zan_btn).performClick();
        assertEquals("23", text(row(first.get(), 0), R.id.comment_zan_btn));
        assertFalse(liked(row(first.get(), 1)));
        first.pause().stop().destroy();

        CommentActivity again = open().get();
        assertTrue(liked(row(again, 0)));
        assertFalse(liked(row(again, 1)));
    }

    @Test
    public void ownCommentIsDeletedAndOthersAreReported() throws Exception {
        // Row 0 belongs to user 1001, so the sheet offers delete and not report; deleting removes
        // two rows, 14 to 12, as that hot comment also sits in the newest page.
        AppModelTest.login(1001, "tk1001");
        CommentActivity activity = open().get();
        row(activity, 0).findViewById(R.id.comment_more_btn).performClick();
        tapSheet("删除", "举报");
        ApiServerRule.waitFor(() -> count(activity) == FIRST_ROWS - 2);
        assertFalse(contents(activity).contains("求问板甲怎么搭配"));
        // A newly opened activity must also lack the comment, not just the list it was deleted
        // from.
        assertFalse(contents(open().get()).contains("求问板甲怎么搭配"));

        // someone else's comment: 魔法少女's newest
        row(activity, 2).findViewById(R.id.comment_more_btn).performClick();
        // Row 2 belongs to another user, so the sheet offers report and not delete; reporting
        // shows a toast and leaves the row count unchanged.
        tapSheet("举报", "删除");
        assertEquals("举报成功", toast().get(0));
        assertEquals(FIRST_ROWS - 2, count(activity));
    }
}
