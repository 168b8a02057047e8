/*
 * Shows one item's comments in a pull-to-refresh list and hands each control to a helper class
 * that keeps this activity and changes its package-private fields directly. Every list load
 * follows the same path: a CommentModel call gets a listener, the listener posts a Runnable to the
 * UI thread, and the Runnable writes hotCommentList, commentList and autoNextLoad before calling
 * notifyDataSetChanged. The adapter puts the hot list above the rest and adds one footer row at
 * the end. The reply fields set by a reply click are read by the next send, and they are reset
 * after it is accepted or when the field loses focus while empty.
 */
package com.duowan.dnf.hot;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseFragmentActivity;
import com.duowan.dnf.model.CommentModel;
import com.duowan.dnf.realm.CommentLikeRlm;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * The comments of one rich-media item: hot comments and the rest in two groups, with sending,
 * replying, liking, deleting and reporting. The fields below are the state the helper classes
 * reach through their stored activity.
 */
public class CommentActivity extends BaseFragmentActivity {

    /**
     * Id of the item whose comments are shown, taken from the "rmid" extra and passed to every
     * list, next-page and send request.
     */
    String rmid;
    String themeColor;
    Button sendCommentBtn;
    EditText commentField;
    ListView listView;
    PtrFrameLayout mPtrFrame;
    /**
     * Hot comments and the rest are shown one after the other. First-page answers replace both
     * references, while next pages append to commentList only, so hot comments come from the first
     * page alone.
     */
    ArrayList<CommentModel.CommentListResponser.Comment> commentList;
    ArrayList<CommentModel.CommentListResponser.Comment> hotCommentList;
    CommentAdapter commentAdapter;
    CommentModel commentModel;
    /**
     * Page last asked for: set to 1 for a first-page load and raised by one before each next-page
     * request, whether from scrolling or from pulling up.
     */
    int pageIndex;
    int commentSort;
    /**
     * Set from each status-200 answer to whether it held any comments. It picks the footer text
     * and gates scroll loading, and the scroll listener clears it before asking, so scrolling
     * starts one load at a time.
     */
    boolean autoNextLoad;
    /**
     * Reply target: empty strings and 0 mean a plain comment. A reply click fills all three from a
     * row's comment, and the send click passes them on as they stand.
     */
    String reply_comment_id;
    String reply_user_geziflag;
    int reply_user_id;
    /**
     * Likes stored for the user of the moment. Each row scans it for its comment_id, and a like
     * click passes it to doLikeComment.
     */
    RealmResults<CommentLikeRlm> realmResults;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{12785, 12786, 12787});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        rmid = getIntent().getStringExtra("rmid");
        themeColor = getIntent().getStringExtra("themeColor");
        // A null or empty extra keeps the layout's own bar colour; a value such as "ff6600" is
        // parsed as "#ff6600".
        if (themeColor != null && !themeColor.equals("")) {
            findViewById(R.id.comment_head_bar).setBackgroundColor(Color.parseColor("#" + themeColor));
        }
        findViewById(R.id.comment_back_btn).setOnClickListener(new CommentBackClickListener(this));

        commentModel = new CommentModel(this);
        // Both lists must exist before setAdapter, since the ListView calls getCount, which reads
        // their sizes, as soon as it has the adapter.
        commentList = new ArrayList<>();
        hotCommentList = new ArrayList<>();

        listView = (ListView) findViewById(R.id.comment_listview);
        commentAdapter = new CommentAdapter(this);
        listView.setAdapter(commentAdapter);
        listView.setOnScrollListener(new CommentScrollListener(this));
        mPtrFrame = (PtrFrameLayout) findViewById(R.id.comment_list_container);
        mPtrFrame.setPtrHandler(new CommentRefreshHandler(this));

        commentToolViewInit();

        pageIndex = 1;
        // Until this answer arrives, getCount is 1 and only the footer row is drawn, which reads
        // neither list nor realmResults.
        commentModel.commentList(rmid, commentSort, new CommentListResponseHandler(this));
    }

    /**
     * The likes are those of the user of the moment: read again when the screen comes back, as
     * from a login.
     */
    @Override
    protected void onResume() {
        super.onResume();
        realmResults = commentModel.allLikeComment(this);
    }

    /**
     * Wires the input bar and starts with no reply target; the focus listener and SendCommentTask
     * set the same three fields back to these values.
     */
    private void commentToolViewInit() {
        commentField = (EditText) findViewById(R.id.comment_field);
        commentField.setOnFocusChangeListener(new CommentFocusListener(this));
        sendCommentBtn = (Button) findViewById(R.id.comment_send_btn);
        sendCommentBtn.setOnClickListener(new SendCommentClickListener(this));
        reply_comment_id = "";
        reply_user_geziflag = "";
        reply_user_id = 0;
    }

     /**
      * Positions run hot comments first, then the rest, then one footer row. With 2 hot and 3
      * others, positions 0–1 are hot, 2–4 are the others and 5 is the footer.
      */
     class CommentAdapter extends BaseAdapter {


        /**
         * Keeps one comment row's views so a recycled row is bound again without findViewById;
         * getView sets position before each viewInit.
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

            /**
             * Fills the row for position. Only the comment's first picture and only the first
             * reply, with its first picture, are shown, and each optional part is hidden when
             * absent so a recycled row shows nothing stale.
             */
            public void viewInit(Context context) {
                CommentModel.CommentListResponser.Comment comment = (CommentModel.CommentListResponser.Comment) getItem(position);
                // The group label shows on the first hot row and the first other row. With 2 hot
                // comments it shows at 0 as hot and at 2 as all; with none, position 0 equals the
                // size 0 and gets the all label.
                firstLevelLabel.setVisibility(position == 0 || position == hotCommentList.size() ? View.VISIBLE : View.GONE);
                firstLevelLabel.setText(position < hotCommentList.size() ? R.string.comment_hot : R.string.comment_all);
                nickNameLabel.setText(comment.comment_info.nickname);
                desLabel.setText(comment.createdString());
                commentContentLabel.setText(comment.comment_info.label);
                Glide.with(context).load(comment.comment_info.avatar).into(headImage);
                if (comment.comment_info.image != null && comment.comment_info.image.size() > 0) {
                    contentImage.setVisibility(View.VISIBLE);
                    Glide.with(context).load(comment.comment_info.image.get(0).list_url).into(contentImage);
                } else {
                    contentImage.setVisibility(View.GONE);
                }
                if (comment.reply_info != null && comment.reply_info.size() > 0) {
                    CommentModel.CommentListResponser.Reply_info reply = comment.reply_info.get(0);
                    reCommentView.setVisibility(View.VISIBLE);
                    reCommentNameLabel.setText(reply.nickname);
                    reCommentContentLabel.setText(reply.label);
                    if (reply.image != null && reply.image.size() > 0) {
                        reCommentImage.setVisibility(View.VISIBLE);
                        Glide.with(context).load(reply.image.get(0).list_url).into(reCommentImage);
                    } else {
                        reCommentImage.setVisibility(View.GONE);
                    }
                } else {
                    reCommentView.setVisibility(View.GONE);
                }
                // The comment rides on the button as its tag, which is how ZanButtonClickListener
                // finds it from the clicked view.
                zanBtn.setTag(comment);
                zanBtn.setText(String.valueOf(comment.likenum));
                boolean liked = false;
                // Matched by comment_id with equals, since a stored like and a listed comment are
                // different objects of different types.
                for (CommentLikeRlm rlm : realmResults) {
                    if (rlm.comment_id.equals(comment.comment_id)) {
                        liked = true;
                    }
                }
                zanBtnSelect(liked);
            }

            public void zanBtnSelect(boolean selected) {
                zanBtn.setCompoundDrawablesWithIntrinsicBounds(selected ? R.drawable.comment_zan_selected : R.drawable.comment_zan_normal, 0, 0, 0);
            }
        }

        private class CommentListMoreItem {
            public TextView moreLabel;

            static {
                // registers the hot-fix bodies of this class's native methods
                fixHelper.fixfunc(new int[]{7565, 7566});
            }
        }

        /**
         * The activity handed in by onCreate; the listeners cast it back to CommentActivity to
         * reach its fields.
         */
        Context context;

        static {
            // registers the hot-fix bodies of this class's native methods
            fixHelper.fixfunc(new int[]{837, 838, 839, 840, 841, 842, 843});
        }

        public CommentAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The + 1 is the footer, so the count is never 0 and the footer shows even with no
            // comments.
            return hotCommentList.size() + commentList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            if (position < hotCommentList.size()) {
                return hotCommentList.get(position);
            } else if (position < hotCommentList.size() + commentList.size()) {
                return commentList.get(position - hotCommentList.size());
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two layouts, comment row and footer, so ListView recycles a view only into rows of
            // its own type, which keeps the tag casts in getView valid.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position is the footer, type 1; all others are comment rows, type 0.
            return position == getCount() - 1 ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == 1) {
                CommentListMoreItem moreItem;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.comment_list_more_item, parent, false);
                    moreItem = new CommentListMoreItem();
                    moreItem.moreLabel = (TextView) convertView.findViewById(R.id.comment_more_label);
                    convertView.setTag(moreItem);
                } else {
                    moreItem = (CommentListMoreItem) convertView.getTag();
                }
                // The footer says more can load while autoNextLoad is true, and otherwise that
                // there is no more.
                moreItem.moreLabel.setText(autoNextLoad ? R.string.comment_load_more : R.string.comment_no_more);
                return convertView;
            }
            CommentListItem item;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.comment_list_item, parent, false);
                item = new CommentListItem();
                item.firstLevelLabel = (TextView) convertView.findViewById(R.id.comment_group_label);
                item.headImage = (CircleImageView) convertView.findViewById(R.id.comment_head_image);
                item.nickNameLabel = (TextView) convertView.findViewById(R.id.comment_nickname_label);
                item.medalImage = (ImageView) convertView.findViewById(R.id.comment_medal_image);
                item.desLabel = (TextView) convertView.findViewById(R.id.comment_des_label);
                item.zanBtn = (Button) convertView.findViewById(R.id.comment_zan_btn);
                item.commentContentLabel = (TextView) convertView.findViewById(R.id.comment_content_label);
                item.contentImage = (ImageButton) convertView.findViewById(R.id.comment_content_image);
                item.reCommentView = (RelativeLayout) convertView.findViewById(R.id.comment_recomment_view);
                item.reCommentNameLabel = (TextView) convertView.findViewById(R.id.comment_recomment_name_label);
                item.reCommentContentLabel = (TextView) convertView.findViewById(R.id.comment_recomment_content_label);
                item.reCommentImage = (ImageButton) convertView.findViewById(R.id.comment_recomment_image);
                // Listeners are made once per new view and hold only the adapter; the comment they
                // act on comes from tags set at every bind.
                item.zanBtn.setOnClickListener(new ZanButtonClickListener(this));
                convertView.findViewById(R.id.comment_reply_btn).setOnClickListener(new ReplyButtonClickListener(this));
                convertView.findViewById(R.id.comment_more_btn).setOnClickListener(new MoreButtonClickListener(this));
                convertView.setTag(item);
            } else {
                item = (CommentListItem) convertView.getTag();
            }
            item.position = position;
            item.viewInit(context);
            // Set on every bind, not only on creation, since a recycled view now shows another
            // position's comment.
            convertView.findViewById(R.id.comment_reply_btn).setTag(getItem(position));
            convertView.findViewById(R.id.comment_more_btn).setTag(getItem(position));
            return convertView;
        }
    }
}
