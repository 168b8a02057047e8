/*
 * Tests CommentModel's comment list, posting, per-user lists, deleting and liking against
 * ApiServerRule's server. Reading rm101 checks the first page, its hot comments and the next page.
 * Posting checks that a reply shows in the item's list, in the poster's own list and in the
 * replied user's list. The failure cases are a wrong token, blank content and deleting another
 * user's comment. Liking checks that a like is stored on the device and refused a second time.
 */
package com.duowan.dnf.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.duowan.dnf.ApiServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CommentModelTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private final CommentModel model = new CommentModel(RuntimeEnvironment.getApplication());

    /**
     * Fetches the first comment page for rmid, passing 0 as the second argument, and returns the
     * listener's reply.
     */
    private CommentModel.CommentListResponser list(String rmid) throws Exception {
        AtomicReference<CommentModel.CommentListResponser> answer = new AtomicReference<>();
        model.commentList(rmid, 0, answer::set);
        return ApiServerRule.answer(answer);
    }

    /**
     * Posts content on t1 as the current user; the tests pass 0 and an empty id for a plain
     * comment, and a user id and comment id to reply to that comment.
     */
    private BaseModel.Responser post(String content, int replyUserId, String replyCommentId) throws Exception {
        AtomicReference<BaseModel.Responser> answer = new AtomicReference<>();
        model.commentToRmid("", content, "", "2", "t1", replyUserId, replyCommentId, answer::set);
        return ApiServerRule.answer(answer);
    }

    @Test
    public void commentListGivesHotCommentsNewestFirstThenTheNextPage() throws Exception {
        CommentModel.CommentListResponser first = list("rm101");
        // rm101 has 12 comments. The first page holds 10 of them, starting from comment 12, plus
        // three hot comments led by one with 22 likes.
        assertEquals(12, first.num);
        assertEquals(10, first.result.size());
        assertEquals("12", first.result.get(0).comment_id);
        assertEquals(22, first.hotlist.get(0).likenum);
        assertEquals(3, first.hotlist.size());

        AtomicReference<CommentModel.CommentListResponser> next = new AtomicReference<>();
        // The next page holds the other 12 − 10 = 2 comments and an empty hot list, which only the
        // first page fills.
        model.nextCommentList("rm101", 0, 2, next::set);
        assertEquals(2, ApiServerRule.answer(next).result.size());
        assertEquals(0, next.get().hotlist.size());
        // The second comment on page one is a reply, so its reply_info holds the comment it
        // answers.
        CommentModel.CommentListResponser.Comment reply = first.result.get(1);
        assertEquals("阿拉德勇士", reply.reply_info.get(0).nickname);
        assertEquals("支持一下", reply.comment_info.label);
    }

    @Test
    public void postedReplyShowsInTheListAndInBothUsersLists() throws Exception {
        AppModelTest.login(1003, "tk1003");
        // User 1003 replies to comment 14, which belongs to user 1001.
        assertEquals(200, post("我也来一套", 1001, "14").status);

        CommentModel.CommentListResponser.Comment posted = list("t1").result.get(0);
        assertEquals("我也来一套", posted.comment_info.label);
        // reply_info carries the label of comment 14, the comment being replied to.
        assertEquals("光剑加板甲", posted.reply_info.get(0).label);
        assertEquals(6, posted.comment_info.comment_site);

        AtomicReference<CommentModel.CommentListResponser> mine = new AtomicReference<>();
        // myCommentList lists the current user's own comments, so 1003's new reply leads it.
        model.myCommentList(mine::set);
        assertEquals(posted.comment_id, ApiServerRule.answer(mine).result.get(0).comment_id);

        // Switches to 1001, the user replied to; myReCommentList lists replies to that user's
        // comments.
        AppModelTest.login(1001, "tk1001");
        AtomicReference<CommentModel.CommentListResponser> replies = new AtomicReference<>();
        model.myReCommentList(replies::set);
        assertEquals(posted.comment_id, ApiServerRule.answer(replies).result.get(0).comment_id);
    }

    @Test
    public void commentsFailWithoutTheUsersTokenOrContentOrOnOthersComments() throws Exception {
        // A token that doesn't match user 1001 makes the post fail with 403.
        AppModelTest.login(1001, "wrong");
        assertEquals(403, post("你好", 0, "").status);

        AppModelTest.login(1001, "tk1001");
        // Content of a single space counts as empty and gives 400.
        assertEquals(400, post(" ", 0, "").status);
        AtomicReference<BaseModel.Responser> deleted = new AtomicReference<>();
        // Comment 2 is not 1001's, so the delete gives 403 and rm101 keeps all 12 comments.
        model.delComment("2", deleted::set);
        assertEquals(403, ApiServerRule.answer(deleted).status);
        assertEquals(12, list("rm101").num);
    }

    @Test
    public void likeIsStoredOnceAndFoundAgain() throws Exception {
        AppModelTest.login(1002, "tk1002");
        // doLikeComment takes the stored like list and returns true for a comment that has not
        // been liked yet.
        assertTrue(model.doLikeComment("1", model.allLikeComment(RuntimeEnvironment.getApplication())));
        int likes = 0;
        // The like reaches the server without the test waiting on it, so the list is read up to
        // 100 times until the second hot comment shows 16 likes.
        for (int i = 0; i < 100 && likes != 16; i++) {
            likes = list("rm101").hotlist.get(1).likenum;
        }
        assertEquals(16, likes);

        // A fresh model reads the likes back from the device, so comment 1 is found, and liking it
        // again returns false.
        CommentModel again = new CommentModel(RuntimeEnvironment.getApplication());
        assertEquals("1", again.allLikeComment(RuntimeEnvironment.getApplication()).get(0).comment_id);
        assertFalse(again.doLikeComment("1", again.allLikeComment(RuntimeEnvironment.getApplication())));
    }
}
