/*
 * Sends comment requests through the inherited post, each naming an action, a field map built by a
 * numbered helper class, and a callback class that parses the reply. List and post calls return
 * nothing and deliver the parsed reply only to their listener, and only when a reply arrives.
 * Likes are also kept in Realm per user: allLikeComment loads them, and doLikeComment checks that
 * list before recording and sending a new like.
 */
package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;
import com.duowan.dnf.MyApplication;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.realm.CommentLikeRlm;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Comment endpoints. Each list or post call returns nothing and reports back only through the
 * listener passed to it. The calls that act as the user (like, report, delete, post) need the
 * logged-in user that GeziCommonTool.getUserInfo gives; the my* lists need the logged-in UserRlm. Only allLikeComment and doLikeComment hand a value
 * straight back.
 */
public class CommentModel extends BaseModel {
    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{10567, 10568, 10569, 10570, 10571, 10572, 10573, 10574, 10575, 10576, 10577, 10578,
                10579});
    }

    /**
     * The context given here is read later as the inherited context field, both by the calls that
     * look up the user and by doLikeComment.
     */
    public CommentModel(Context context) {
        super(context);
    }

    /**
     * Gson fills these fields by matching JSON keys to field names, so renaming a field changes
     * which key it reads. Every comment list call here parses into this one type.
     */
    public class CommentListResponser extends Responser {
        public int num;
        public int page;
        public ArrayList<Comment> hotlist;
        public ArrayList<Comment> result;

        public class Comment {
            public String rmid;
            public String title;
            public String comment_id;
            public int user_id;
            public String user_geziflag;
            public Comment_info comment_info;
            public int reply_user_id;
            public String reply_user_geziflag;
            public String type;
            public ArrayList<Reply_info> reply_info;
            public int likenum;
            public String geziflag;
            /**
             * Seconds since the Unix epoch, since createdString multiplies it by 1000 to get
             * milliseconds.
             */
            public int created;

            /**
             * Formats created as yyyy-MM-dd HH:mm in the device's default time zone, or returns an
             * empty string when created is zero or negative. The 1000L makes the product a long:
             * created 1500000000 gives 1500000000000 ms, which would overflow an int.
             */
            public String createdString(){
                if (created > 0) {
                    DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return timeFormat.format(new Date(created * 1000L));
                } else {
                    return "";
                }
            }
        }

        public class Comment_info {
            public String comment_id;
            public int user_id;
            public String nickname;
            public String avatar;
            public int comment_site;
            public String geziflag;
            public ArrayList<CommentImage> image;
            public String label;
            public int gender;
        }

        public class Reply_info {
            public String comment_id;
            public int user_id;
            public String nickname;
            public String avatar;
            public int comment_site;
            public String geziflag;
            public ArrayList<CommentImage> image;
            public String label;
            public int gender;
        }

        public class CommentImage {
            public String list_url;
            public String url;
            public int list_h;
            public int list_w;
            public int w;
            public int h;
        }
    }

    public interface CommentListResponsListner {
        void onResponse(CommentListResponser responser);
    }

    /**
     * Posts page_type and num under the commentList action. The listener is called with the parsed
     * reply, and not at all on a transport failure.
     */
    public void commentList(String pageType,int num, CommentListResponsListner commentListResponsListner) {
        post("commentList", new CommentModel$1(this, pageType, num), new CommentModel$2(this, commentListResponsListner));
    }

    public interface NextCommentListResponsListner {
        void onResponse(CommentListResponser responser);
    }

    /**
     * Same as commentList, with page also sent as decimal text.
     */
    public void nextCommentList(String pageType,int num, int page, NextCommentListResponsListner nextCommentListResponsListner) {
        post("nextCommentList", new CommentModel$3(this, pageType, num, page), new CommentModel$4(this, nextCommentListResponsListner));
    }

    public interface CommentDelResponsListner {
        void onResponse(Responser responser);
    }

    /**
     * getUserInfo must return a non-null user, because CommentModel$9 reads its id and token in
     * its constructor before anything is sent.
     */
    public void delComment(String commentID, CommentDelResponsListner commentDelResponsListner) {
        post("delComment", new CommentModel$9(this, commentID, GeziCommonTool.getUserInfo(context)), new CommentModel$10(this, commentDelResponsListner));
    }

    public interface CommentToRmidResponsListner {
        void onResponse(Responser responser);
    }

    /**
     * The arguments reach CommentModel$11 in a different order, and pageType becomes page_type.
     * Both a logged-in UserRlm and a non-null getUserInfo result are needed, or the map
     * constructor throws before the post.
     */
    public void commentToRmid(String reply_user_geziflag, String content, String image, String type, String pageType,
                                  int reply_user_id, String reply_comment_id, CommentToRmidResponsListner commentToRmidResponsListner) {
        post("commentToRmid", new CommentModel$11(this, content, GeziCommonTool.getUserInfo(context), image, reply_comment_id,
                reply_user_geziflag, pageType, reply_user_id, type), new CommentModel$12(this, commentToRmidResponsListner));
    }

    public interface MyReCommentListResponsListner {
        void onResponse(CommentListResponser responser);
    }
    /**
     * Sends only the logged-in user's guid. With no UserRlm marked is_login, building the map
     * throws and nothing is posted.
     */
    public void myReCommentList(MyReCommentListResponsListner myReCommentListResponsListner) {
        post("myReCommentList", new CommentModel$13(this), new CommentModel$14(this, myReCommentListResponsListner));
    }

    public interface NextMyReCommentListResponsListner {
        void onResponse(CommentListResponser responser);
    }

    public void nextMyReCommentList(int page, NextMyReCommentListResponsListner nextMyReCommentListResponsListner) {
        post("nextMyReCommentList", new CommentModel$15(this, page), new CommentModel$16(this, nextMyReCommentListResponsListner));
    }

    public interface MyCommentListResponsListner {
        void onResponse(CommentListResponser responser);
    }

    /**
     * Needs a logged-in UserRlm, because the map's constructor reads its guid.
     */
    public void myCommentList(MyCommentListResponsListner myCommentListResponsListner) {
        post("myCommentList", new CommentModel$17(this), new CommentModel$18(this, myCommentListResponsListner));
    }


    public interface NextMyCommentListResponsListner {
        void onResponse(CommentListResponser responser);
    }

    public void nextMyCommentList(int page, NextMyCommentListResponsListner nextMyCommentListResponsListner) {
        post("nextMyCommentList", new CommentModel$19(this, page), new CommentModel$20(this, nextMyCommentListResponsListner));
    }

    /**
     * Takes no listener: the reply is only logged by CommentModel$6, so callers cannot tell
     * whether the like was stored on the server.
     */
    public void likeComment(String commentID) {
        post("likeComment", new CommentModel$5(this, commentID, GeziCommonTool.getUserInfo(context)), new CommentModel$6(this));
    }

    /**
     * Same shape as likeComment; the reply is only logged by CommentModel$8.
     */
    public void reportComment(String commentID) {
        post("reportComment", new CommentModel$7(this, commentID, GeziCommonTool.getUserInfo(context)), new CommentModel$8(this));
    }


    /**
     * The likes that the logged-in user gave on this device.
     */
    public RealmResults<CommentLikeRlm> allLikeComment(Context context) {
        // Queries the default Realm for every like whose uid matches the app's current uid, so
        // likes stored under other uids on the device are left out.
        return Realm.getDefaultInstance().where(CommentLikeRlm.class)
                .equalTo("uid", ((MyApplication) context.getApplicationContext()).getUid()).findAll();
    }

    /**
     * Likes the comment once: false if rlms already holds it; otherwise stores the like and sends it.
     */
    public boolean doLikeComment(String comment_id, RealmResults<CommentLikeRlm> rlms) {
        // A linear scan of the given results. A comment_id already present means the like was
        // recorded before, so nothing is written or sent.
        for (CommentLikeRlm rlm : rlms) {
            if (rlm.comment_id.equals(comment_id)) {
                return false;
            }
        }
        Realm realm = Realm.getDefaultInstance();
        // Realm writes need a transaction; both fields are set before commitTransaction, so the
        // row is stored complete.
        realm.beginTransaction();
        CommentLikeRlm like = realm.createObject(CommentLikeRlm.class);
        like.comment_id = comment_id;
        // Uses the inherited context field, not a parameter as allLikeComment does.
        like.uid = ((MyApplication) context.getApplicationContext()).getUid();
        realm.commitTransaction();
        // Sent only after the commit. Because the request's callback only logs, the local record
        // stays even if the request fails, and later calls with this id return false.
        likeComment(comment_id);
        return true;
    }
}
