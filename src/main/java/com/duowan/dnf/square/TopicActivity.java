package com.duowan.dnf.square;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.base.BaseFragmentActivity;
import com.duowan.dnf.hot.richmedia.RichMediaView;
import com.duowan.dnf.model.CommentModel;
import com.duowan.dnf.model.TopicModel;
import com.duowan.dnf.realm.CommentLikeRlm;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Topic detail screen. Its listeners are the separate TopicActivity$N classes, which reach the
 * private state here only through the static access$ bridges below.
 */
public class TopicActivity extends BaseFragmentActivity {
    private TopicModel topicModel;
    private CommentModel commentModel;

    private ListView listView;
    private PtrFrameLayout mPtrFrame;
    private TextView nickNameLabel, desLabel;
    private CircleImageView headImage;
    private ImageView medalImage;
    private String createdString;
    private String collectStr;

    private String rmid;
    private View contentView;
    private EditText commentField;
    private Button sendCommentBtn;
    private RichMediaView richMediaView;
    private RelativeLayout avatarInfoView;
    private TopicModel.TopicDetailResponser.Author_info author_info;
    private boolean autoNextLoad;
    /**
     * Both lists can be replaced with new list objects through access$702 and access$802. Code
     * still holding an earlier list will not see the replacement.
     */
    private ArrayList<CommentModel.CommentListResponser.Comment> commentList, hotCommentList;
    private CommentAdapter commentAdapter;
    private RealmResults<CommentLikeRlm> realmResults;

    /**
     * The reply target is written from the listener classes through access$1802, access$1902 and
     * access$2002.
     */
    private int reply_user_id;
    private String reply_user_geziflag;
    private String reply_comment_id;

    /**
     * Reset through access$1202 and advanced through access$1208.
     */
    private int pageIndex;
    private int commentSort;

    // registers the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{8311, 8312, 8313, 8314, 8315, 8316, 8317});
    }

    /**
     * Setter bridges return the value they store, so a call can stand where an assignment
     * expression would.
     */
    static String access$002(TopicActivity activity, String value) {
        activity.createdString = value;
        return value;
    }

    static void access$100(TopicActivity activity, TopicModel.TopicDetailResponser.Author_info info) {
        activity.avatarViewDataInit(info);
    }

    static boolean access$1000(TopicActivity activity) {
        return activity.autoNextLoad;
    }

    static boolean access$1002(TopicActivity activity, boolean value) {
        activity.autoNextLoad = value;
        return value;
    }

    static CommentModel access$1100(TopicActivity activity) {
        return activity.commentModel;
    }

    static int access$1200(TopicActivity activity) {
        return activity.pageIndex;
    }

    static int access$1202(TopicActivity activity, int value) {
        activity.pageIndex = value;
        return value;
    }

    /**
     * Post-increment: returns the old value and then advances. For example, pageIndex 2 yields 2
     * and leaves 3, so a caller that wants the new page must add one.
     */
    static int access$1208(TopicActivity activity) {
        return activity.pageIndex++;
    }

    static PtrFrameLayout access$1300(TopicActivity activity) {
        return activity.mPtrFrame;
    }

    static EditText access$1400(TopicActivity activity) {
        return activity.commentField;
    }

    /**
     * Private natives such as alertDelFunc and avatarViewDataInit are reached from the listener
     * classes only through bridges like this one.
     */
    static void access$1500(TopicActivity activity) {
        activity.alertDelFunc();
    }

    static String access$1600(TopicActivity activity) {
        return activity.collectStr;
    }

    static String access$1602(TopicActivity activity, String value) {
        activity.collectStr = value;
        return value;
    }

    static TopicModel access$1700(TopicActivity activity) {
        return activity.topicModel;
    }

    static String access$1800(TopicActivity activity) {
        return activity.reply_comment_id;
    }

    static String access$1802(TopicActivity activity, String value) {
        activity.reply_comment_id = value;
        return value;
    }

    static int access$1900(TopicActivity activity) {
        return activity.reply_user_id;
    }

    static int access$1902(TopicActivity activity, int value) {
        activity.reply_user_id = value;
        return value;
    }

    static TopicModel.TopicDetailResponser.Author_info access$200(TopicActivity activity) {
        return activity.author_info;
    }

    static String access$2000(TopicActivity activity) {
        return activity.reply_user_geziflag;
    }

    static String access$2002(TopicActivity activity, String value) {
        activity.reply_user_geziflag = value;
        return value;
    }

    static TopicModel.TopicDetailResponser.Author_info access$202(TopicActivity activity,
            TopicModel.TopicDetailResponser.Author_info value) {
        activity.author_info = value;
        return value;
    }

    static RealmResults access$2300(TopicActivity activity) {
        return activity.realmResults;
    }

    static RelativeLayout access$300(TopicActivity activity) {
        return activity.avatarInfoView;
    }

    static RichMediaView access$400(TopicActivity activity) {
        return activity.richMediaView;
    }

    static String access$500(TopicActivity activity) {
        return activity.rmid;
    }

    static int access$600(TopicActivity activity) {
        return activity.commentSort;
    }

    static int access$602(TopicActivity activity, int value) {
        activity.commentSort = value;
        return value;
    }

    static ArrayList access$700(TopicActivity activity) {
        return activity.commentList;
    }

    static ArrayList access$702(TopicActivity activity, ArrayList value) {
        activity.commentList = value;
        return value;
    }

    static ArrayList access$800(TopicActivity activity) {
        return activity.hotCommentList;
    }

    static ArrayList access$802(TopicActivity activity, ArrayList value) {
        activity.hotCommentList = value;
        return value;
    }

    static CommentAdapter access$900(TopicActivity activity) {
        return activity.commentAdapter;
    }


    /**
     * Public, so listener classes can call it without a bridge.
     */
    public native void showPhoto(String url);

    private native void avatarInfoInit(View contentView);

    private native void avatarViewDataInit(TopicModel.TopicDetailResponser.Author_info author_info);

    private native void commentToolViewInit();

    private native void alertDelFunc();


    @Override
    protected native void onCreate(Bundle savedInstanceState);


    /**
     * Inner class, so each adapter keeps its TopicActivity reachable. The CommentAdapter$N
     * listeners reach the activity through this outer instance.
     */
    class CommentAdapter extends BaseAdapter {
        Context context;

        static {
            fixHelper.fixfunc(new int[]{5405, 5406, 5407, 5408, 5409, 5410, 5411});
        }

        public CommentAdapter(Context ctx) {
            context = ctx;
        }

        /**
         * Holder for one comment row's views. ListView reuses rows, so position records which item
         * the holder shows now.
         */
        private class CommentListItem {
            public int position;
            public CircleImageView headImage;
            public TextView nickNameLabel;
            public TextView desLabel;
            public TextView commentContentLabel;
            public RelativeLayout reCommentView;
            public TextView reCommentNameLabel;
            public TextView reCommentContentLabel;
            public ImageView medalImage;
            public ImageButton contentImage;
            public ImageButton reCommentImage;
            public TextView firstLevelLabel;
            public Button zanBtn;

            static {
                fixHelper.fixfunc(new int[]{3109, 3110, 3111, 3112});
            }

            public native void viewInit(Context context);

            public native void zanBtnSelect(boolean flag);
        }

        /**
         * Holder for the row that shows moreLabel.
         */
        private class CommentListMoreItem {
            public TextView moreLabel;

            static {
                fixHelper.fixfunc(new int[]{9363, 9364});
            }
        }

        /**
         * getItemViewType must return values from 0 to getViewTypeCount() - 1. ListView hands back
         * a convertView only from rows of the same type.
         */
        @Override
        public native int getViewTypeCount();

        @Override
        public native int getItemViewType(int position);

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        /**
         * convertView is null or a reused row of the type reported for this position.
         */
        @Override
        public native View getView(final int position, View convertView, ViewGroup parent);
    }

    /**
     * These interface types are implemented by TopicActivity$7, $8 and $9 respectively.
     */
    TopicModel.IsOnCollctTopicResponsListner isOnCollctTopicResponsListner;
    TopicModel.AddCollctTopicResponsListner addCollctTopicResponsListner;
    TopicModel.CancelCollctTopicResponsListner cancelCollctTopicResponsListner;
}
