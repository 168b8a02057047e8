package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;
import com.duowan.dnf.realm.CommentLikeRlm;

import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Comment endpoints. Each list or post call is a native method that returns nothing and reports
 * back only through the listener passed to it. Only allLikeComment and doLikeComment hand a value
 * straight back.
 */
public class CommentModel extends BaseModel {
    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{10567, 10568, 10569, 10570, 10571, 10572, 10573, 10574, 10575, 10576, 10577, 10578,
                10579});
    }

    public CommentModel(Context context) {
        super(context);
    }

    /**
     * One response shape serves every comment list call. hotlist and result hold comments, while
     * num and page carry the paging values returned with them.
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
            public int created;

            /**
             * created counts seconds since the epoch. Multiplying by 1000L makes the product a
             * long, so 1500000000 becomes 1500000000000 ms instead of overflowing int.
             */
            public String createdString(){
                // Zero or a negative created gives an empty string rather than a formatted epoch
                // start.
                if (created > 0) {
                    // A new formatter is built on each call, so no SimpleDateFormat instance is
                    // shared between threads. It uses the device's default time zone and locale.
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

        /**
         * Same fields as Comment_info. A Comment holds a list of these in reply_info.
         */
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

    public native void commentList(String pageType,int num, CommentListResponsListner commentListResponsListner);

    public interface NextCommentListResponsListner {
        void onResponse(CommentListResponser responser);
    }

    public native void nextCommentList(String pageType,int num, int page, NextCommentListResponsListner nextCommentListResponsListner);

    public interface CommentDelResponsListner {
        void onResponse(Responser responser);
    }

    public native void delComment(String commentID, CommentDelResponsListner commentDelResponsListner);

    public interface CommentToRmidResponsListner {
        void onResponse(Responser responser);
    }

    public native void commentToRmid(String reply_user_geziflag, String content, String image, String type, String pageType,
                                  int reply_user_id, String reply_comment_id, CommentToRmidResponsListner commentToRmidResponsListner);

    public interface MyReCommentListResponsListner {
        void onResponse(CommentListResponser responser);
    }
    public native void myReCommentList(MyReCommentListResponsListner myReCommentListResponsListner);

    public interface NextMyReCommentListResponsListner {
        void onResponse(CommentListResponser responser);
    }

    public native void nextMyReCommentList(int page, NextMyReCommentListResponsListner nextMyReCommentListResponsListner);

    public interface MyCommentListResponsListner {
        void onResponse(CommentListResponser responser);
    }

    public native void myCommentList(MyCommentListResponsListner nextCommentListResponsListner);


    public interface NextMyCommentListResponsListner {
        void onResponse(CommentListResponser responser);
    }

    public native void nextMyCommentList(int page, NextMyCommentListResponsListner nextMyCommentListResponsListner);

    public native void likeComment(String commentID);

    public native void reportComment(String commentID);


    public native RealmResults<CommentLikeRlm> allLikeComment(Context context);

    public native boolean doLikeComment(String comment_id, RealmResults<CommentLikeRlm> rlms);
}
