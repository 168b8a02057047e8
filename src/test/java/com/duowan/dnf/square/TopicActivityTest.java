/*
 * Exercises the topic page against the test server. open builds TopicActivity for an rmid and
 * waits until access$200 is non-null and access$900 counts the expected rows: the topic head, the
 * comments and a final more/no-more row. row scrolls so a comment is laid out and maps its adapter
 * position to a child. press clicks a button in the latest sheet or AlertDialog, and toast and
 * collected read back results. Tests cover paging and likes, sending comments and replies with
 * login and empty-text checks, reporting, collecting, deleting, and the menu refreshing after a
 * login.
 */
package com.duowan.dnf.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.dnf.ApiServerRule;
import com.duowan.dnf.R;
import com.duowan.dnf.model.AppModelTest;
import com.duowan.dnf.hot.richmedia.RichMediaView;
import com.duowan.dnf.me.LoginActivity;
import com.duowan.dnf.model.BaseModel;
import com.duowan.dnf.model.CommentModel;
import com.duowan.dnf.model.TopicModel;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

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
import java.util.concurrent.atomic.AtomicReference;


@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();


    /** Opens the topic and waits for it and for its comments: rows in all, the last one saying whether more come. */
    static TopicActivity open(String rmid, int rows) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class).putExtra("rmid", rmid);
        TopicActivity activity = Robolectric.buildActivity(TopicActivity.class, intent).setup().visible().get();
        // The first check covers the topic and the count covers the comment rows; the wait ends
        // only once both are in.
        ApiServerRule.waitFor(() -> TopicActivity.access$200(activity) != null && TopicActivity.access$900(activity).getCount() == rows);
        return activity;
    }

    static ListView list(TopicActivity activity) {
        return activity.findViewById(R.id.topic_listview);
    }

    /** The comment row at the adapter position, laid out. */
    static View row(TopicActivity activity, int position) {
        ListView list = list(activity);
        // Comment positions start after the topic head, so comment p is list position p + 1;
        // selecting it makes the list lay it out.
        list.setSelection(position + 1);
        ApiServerRule.idle();
        // Only visible rows are children, so the list position is shifted by the first visible
        // one: comment 11 at list position 12 with first visible 8 gives child 4.
        return list.getChildAt(position + 1 - list.getFirstVisiblePosition());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Presses the sheet's or dialog's button with this text. */
    static void press(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup sheet = (ViewGroup) dialog.findViewById(android.R.id.content);
        // For an AlertDialog the positive button is pressed whatever title is asked, which is how
        // the delete confirmation is accepted.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            return;
        }
        // For a sheet, the first child of the content frame is taken as the group holding its
        // buttons.
        ViewGroup buttons = (ViewGroup) sheet.getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Every child is cast to Button, and the first one whose text matches exactly is
            // clicked.
            if (((Button) buttons.getChildAt(i)).getText().toString().equals(title)) {
                buttons.getChildAt(i).performClick();
                return;
            }
        }
        // Reached only when no button in the sheet had that text.
        throw new AssertionError("no " + title);
    }

    /** The text of the latest toast (OcToast's own view: icon, then text). */
    public static String toast() {
        return ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(1)).getText().toString();
    }

    static int collected(String rmid) throws Exception {
        AtomicReference<BaseModel.Responser> answer = new AtomicReference<>();
        // The model answers through a callback, and the AtomicReference carries the Responser to
        // ApiServerRule.answer; its status is 200 while collected and 404 after cancelling, as the
        // menu test expects.
        new TopicModel(RuntimeEnvironment.getApplication()).isOnTopicCollect(rmid, answer::set);
        return ApiServerRule.answer(answer).status;
    }

    @Test
    public void topicShowsItsAuthorTextPictureAndCommentsPageByPage() throws Exception {
        AppModelTest.login(1003, "tk1003");
        CommentModel comments = new CommentModel(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 6; i++) {
            AtomicReference<BaseModel.Responser> sent = new AtomicReference<>();
            // Six comments are posted to t1 in order, so 第5楼 is the newest; each answer is taken
            // before the next send.
            comments.commentToRmid("", "第" + i + "楼", "", "2", "t1", 0, "", sent::set);
            ApiServerRule.answer(sent);
        }
        // The head, ten comment rows and the trailing more row.
        TopicActivity activity = open("t1", 1 + 10 + 1);
        View head = list(activity).getChildAt(0);
        assertEquals("阿拉德勇士", text(head, R.id.topic_nickname_label));
        // Only the year-month prefix of the description is fixed by the test.
        assertTrue(text(head, R.id.topic_des_label).startsWith("2016-06-"));
        RichMediaView content = head.findViewById(R.id.topic_rich_media_view);
        // Child 1 of the rich media view holds the topic's text.
        assertEquals("求一套鬼剑士毕业装，大家怎么看？", ((TextView) content.getChildAt(1)).getText().toString());

        // one hot comment, then the first page of ten, newest first; scrolling to the end adds the rest,
        // a drag up meanwhile nothing more
        assertEquals("我有一套可以参考", text(row(activity, 0), R.id.comment_content_label));
        assertEquals("第5楼", text(row(activity, 1), R.id.comment_content_label));
        ListView list = list(activity);
        // Reporting a scroll whose visible range covers every item makes the list look scrolled to
        // its end.
        shadowOf(list).getOnScrollListener().onScroll(list, 0, list.getCount(), list.getCount());
        PtrFrameLayout frame = TopicActivity.access$1300(activity);
        // mPtrHandler is private to PtrFrameLayout, so reflection fetches the handler to call
        // onLoadMoreBegin as a pull-up would.
        Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((PtrDefaultHandler2) handler.get(frame)).onLoadMoreBegin(frame);
        row(activity, 11);
        // After the next page the count is 1 + 11 + 1, one comment row more than before.
        ApiServerRule.waitFor(() -> TopicActivity.access$900(activity).getCount() == 1 + 11 + 1);
        assertEquals("我有一套可以参考", text(row(activity, 11), R.id.comment_content_label));
        // The last row's label changes to the no-more text once the final page has arrived.
        ApiServerRule.waitFor(() -> text(row(activity, 12), R.id.comment_more_label).equals("没有更多评论了"));
        assertEquals("谢谢大佬", text(row(activity, 9), R.id.comment_content_label));
        assertEquals("枪炮师小王", text(row(activity, 9), R.id.comment_recomment_name_label));

        // a like counts once
        Button zan = row(activity, 0).findViewById(R.id.comment_zan_btn);
        zan.performClick();
        // The button is looked up again through row, so the text is read from the view now showing
        // comment 0.
        zan = row(activity, 0).findViewById(R.id.comment_zan_btn);
        // 13 after one like; the second click must leave it at 13.
        assertEquals("13", zan.getText().toString());
        assertTrue(zan.isSelected());
        zan.performClick();
        assertEquals("13", ((Button) row(activity, 0).findViewById(R.id.comment_zan_btn)).getText().toString());

        // a picture of a topic shows whole
        TopicActivity pictures = open("t3", 1);
        RichMediaView t3 = list(pictures).getChildAt(0).findViewById(R.id.topic_rich_media_view);
        // Child 2 of t3's rich media view is clicked as its picture, which must open a dialog.
        t3.getChildAt(2).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void commentAndReplyAreSentOnlyWithTextAndALogin() throws Exception {
        // 7 rows: the head and the trailing row leave five comment rows.
        TopicActivity activity = open("t1", 7);
        EditText field = activity.findViewById(R.id.topic_comment_field);
        field.setText("顶");
        activity.findViewById(R.id.topic_comment_send_btn).performClick();
        // Sending while signed out opens LoginActivity instead of posting.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AppModelTest.login(1003, "tk1003");
        field.setText("  ");
        activity.findViewById(R.id.topic_comment_send_btn).performClick();
        // Spaces-only text is refused even after login.
        assertEquals("评论内容不能为空", toast());

        // Replying to comment 2 puts its author's name in the field's hint.
        row(activity, 2).findViewById(R.id.comment_reply_btn).performClick();
        assertEquals("回复 枪炮师小王：", field.getHint().toString());
        field.setText("手镯在哪刷");
        activity.findViewById(R.id.topic_comment_send_btn).performClick();
        // The reply adds one row, 1 + 6 + 1, and shows at comment position 1 together with the
        // comment it answers.
        ApiServerRule.waitFor(() -> TopicActivity.access$900(activity).getCount() == 1 + 6 + 1);
        View posted = row(activity, 1);
        assertEquals("手镯在哪刷", text(posted, R.id.comment_content_label));
        assertEquals("再补一个手镯", text(posted, R.id.comment_recomment_content_label));
        // After sending, the field is emptied and the hint returns to its default.
        assertEquals("", field.getText().toString());
        assertEquals("说点什么吧", field.getHint().toString());

        // The comment's more button opens a sheet, and press clicks its report entry.
        row(activity, 3).findViewById(R.id.comment_more_btn).performClick();
        press("举报");
        assertEquals("举报成功", toast());
    }

    @Test
    public void menuCollectsAndCancelsThenTheAuthorDeletesAfterAConfirm() throws Exception {
        AppModelTest.login(1003, "tk1003");
        TopicActivity activity = open("t1", 7);
        activity.findViewById(R.id.topic_menu_btn).performClick();
        press("收藏");
        // access$1600 changes to 取消收藏 once collecting succeeds; collected then asks the server
        // directly.
        ApiServerRule.waitFor(() -> TopicActivity.access$1600(activity).equals("取消收藏"));
        assertEquals(200, collected("t1"));
        activity.findViewById(R.id.topic_menu_btn).performClick();
        press("取消收藏");
        ApiServerRule.waitFor(() -> TopicActivity.access$1600(activity).equals("收藏"));
        assertEquals(404, collected("t1"));

        // User 1001 is logged in for the second page, on which the menu offers 删除.
        AppModelTest.login(1001, "tk1001");
        TopicActivity own = open("t1", 7);
        own.findViewById(R.id.topic_menu_btn).performClick();
        press("删除");
        // The first press picks delete from the sheet and only opens a confirm dialog; the second
        // press accepts it.
        assertFalse(own.isFinishing());
        press("删除");
        ApiServerRule.waitFor(own::isFinishing);
        assertEquals("话题已删除", toast());
    }

    @Test
    public void openedSignedOutTheMenuFollowsTheUserBackFromALogin() throws Exception {
        ActivityController<TopicActivity> controller = Robolectric.buildActivity(TopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class).putExtra("rmid", "t2")).setup();
        // Opened signed out; the wait ends once the topic has loaded.
        ApiServerRule.waitFor(() -> TopicActivity.access$200(controller.get()) != null);
        AppModelTest.login(1001, "tk1001");
        // A full pause-to-resume cycle, as when coming back from a login screen, must bring the
        // menu to 取消收藏 for user 1001.
        controller.pause().stop().restart().start().resume();
        ApiServerRule.waitFor(() -> TopicActivity.access$1600(controller.get()).equals("取消收藏"));
    }
}
