package com.duowan.dnf.hot;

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
import com.duowan.dnf.model.CommentModel;
import com.duowan.dnf.realm.CommentLikeRlm;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * All behaviour here lives in native bodies. The private fields below are the state those bodies
 * share, and helper classes reach it through their stored activity.
 */
public class CommentActivity extends BaseFragmentActivity {

    private String rmid;
    private String themeColor;
    private Button sendCommentBtn;
    private EditText commentField;
    private ListView listView;
    private PtrFrameLayout mPtrFrame;
    private ArrayList<CommentModel.CommentListResponser.Comment> commentList;
    private ArrayList<CommentModel.CommentListResponser.Comment> hotCommentList;
    private CommentAdapter commentAdapter;
    private CommentModel commentModel;
    private int pageIndex;
    private int commentSort;
    private boolean autoNextLoad;
    private String reply_comment_id;
    private String reply_user_geziflag;
    private int reply_user_id;
    /**
     * Realm results are live and tied to the thread whose Realm produced them. Read them only on
     * that thread.
     */
    private RealmResults<CommentLikeRlm> realmResults;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{12785, 12786, 12787});
    }

    /**
     * Android requires super.onCreate to be called from this body, as with any Activity.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void commentToolViewInit();

     /**
      * Non-static inner class, so each adapter holds its enclosing CommentActivity and can read
      * its private lists.
      */
     class CommentAdapter extends BaseAdapter {


        /**
         * Non-static as well, so each row holder keeps its adapter, and through it the activity,
         * reachable.
         */
        private class CommentListItem {
            public TextView nickNameLabel;
            public TextView desLabel;
            public TextView firstLevelLabel;
            public int position;
            public TextView commentContentLabel;
            public CircleImageView headImage;
            public ImageView medalImage;
            public ImageButton contentImage;
            public Button zanBtn;
            public TextView reCommentNameLabel;
            public TextView reCommentContentLabel;
            public ImageButton reCommentImage;
            public RelativeLayout reCommentView;

            static {
                // registers the hot-fix bodies of this class's native methods
                fixHelper.fixfunc(new int[]{11771, 11772, 11773, 11774});
            }

            public native void viewInit(Context context);

            public native void zanBtnSelect(boolean ifSelect);
        }

        private class CommentListMoreItem {
            public TextView moreLabel;

            static {
                // registers the hot-fix bodies of this class's native methods
                fixHelper.fixfunc(new int[]{7565, 7566});
            }
        }

        Context context;

        static {
            // registers the hot-fix bodies of this class's native methods
            fixHelper.fixfunc(new int[]{837, 838, 839, 840, 841, 842, 843});
        }

        public CommentAdapter(Context context) {
            this.context = context;
        }

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        /**
         * getItemViewType must return values from 0 to getViewTypeCount() - 1. With 2 types, only
         * 0 or 1 is allowed, or ListView recycling fails.
         */
        @Override
        public native int getViewTypeCount();

        @Override
        public native int getItemViewType(int position);

        /**
         * convertView is null or a recycled row of the type getItemViewType reported for this
         * position.
         */
        @Override
        public native View getView(int position, View convertView, ViewGroup parent);
    }
}
