/*
 * Shows one topic, named by the rmid extra, with its author, its rich media body and a paged list
 * of comments, and lets the user comment, reply, like, report, collect and delete. onCreate builds
 * the views and asks for the topic only; the answers reach the TopicActivity$ listener classes,
 * which read and write this class's private fields through the static access methods. commentList,
 * hotCommentList, pageIndex and autoNextLoad are shared by the refresh, load-more and scroll
 * paths, and CommentAdapter reads them to lay out its rows. The reply fields name the comment
 * being answered until a send or an emptied field clears them.
 */
package com.duowan.dnf.square;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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
import com.duowan.dnf.hot.richmedia.RichMediaView;
import com.duowan.dnf.model.CommentModel;
import com.duowan.dnf.model.TopicModel;
import com.duowan.dnf.realm.CommentLikeRlm;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.RealmResults;

import java.util.ArrayList;

public class TopicActivity extends BaseFragmentActivity {
    private TopicModel topicModel;
    private CommentModel commentModel;

    private ListView listView;
    private PtrFrameLayout mPtrFrame;
    private TextView nickNameLabel, desLabel;
    private CircleImageView headImage;
    private ImageView medalImage;
    /**
     * Date text of the topic, stored by $2$1 just before avatarViewDataInit shows it.
     */
    private String createdString;
    /**
     * Title of the topic menu's first entry, either the collect text or the cancel text; $5$1 and
     * $5$2 compare it with the collect text to choose the request.
     */
    private String collectStr;

    /**
     * Id of the topic from the intent, sent with every topic and comment request.
     */
    private String rmid;
    private View contentView;
    private EditText commentField;
    private Button sendCommentBtn;
    private RichMediaView richMediaView;
    private RelativeLayout avatarInfoView;
    private TopicModel.TopicDetailResponser.Author_info author_info;
    /**
     * True while another page may be loaded and none is under way. It is cleared before each
     * next-page request and set from whether the answer had rows. The more row also reads it to
     * pick its text.
     */
    private boolean autoNextLoad;
    /**
     * commentList holds the normal pages loaded so far, and hotCommentList comes only with a first
     * page. A first-page answer replaces both; a next page appends to commentList.
     */
    private ArrayList<CommentModel.CommentListResponser.Comment> commentList, hotCommentList;
    private CommentAdapter commentAdapter;
    /**
     * Likes stored on the device, read again in every onResume; viewInit marks a row liked when
     * its id is among them.
     */
    private RealmResults<CommentLikeRlm> realmResults;

    /**
     * The three reply fields form the reply target. The reply button sets them; a send or $12
     * clears them. Empty strings and 0 mean a plain comment.
     */
    private int reply_user_id;
    private String reply_user_geziflag;
    private String reply_comment_id;

    /**
     * Number of the last page loaded. Next-page requests ask for pageIndex + 1, and the count
     * moves on only when a page brings rows.
     */
    private int pageIndex;
    /**
     * Sent with every list request; only access$602 writes it, so it stays 0 until that is called.
     */
    private int commentSort;

    // registers the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{8311, 8312, 8313, 8314, 8315, 8316, 8317});
    }

    /**
     * Each setter bridge returns the value it stored, so a call can stand as an expression.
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
     * Post-increment: it returns the old pageIndex and leaves the field one higher; addPage
     * ignores the returned value.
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
     * Private methods such as alertDelFunc and avatarViewDataInit are reached from the listener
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

    /**
     * Raw RealmResults, passed as they are to doLikeComment.
     */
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
     * Public, so listener classes can call it without a bridge. Shows the picture over the whole
     * screen; Back closes it.
     */
    public void showPhoto(String url) {
        // A dialog with a full-screen theme and an ImageView as its only content; FIT_CENTER keeps
        // the whole picture visible at its aspect ratio.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView photoView = new ImageView(this);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        dialog.setContentView(photoView);
        // Glide loads the url asynchronously, so the dialog can show before the picture arrives.
        Glide.with(this).load(url).into(photoView);
        dialog.show();
    }

    /**
     * The author's row in the topic's header, hidden until the topic has come.
     */
    private void avatarInfoInit(View contentView) {
        avatarInfoView = (RelativeLayout) contentView.findViewById(R.id.topic_avatar_info_view);
        headImage = (CircleImageView) contentView.findViewById(R.id.topic_head_image);
        nickNameLabel = (TextView) contentView.findViewById(R.id.topic_nickname_label);
        medalImage = (ImageView) contentView.findViewById(R.id.topic_medal_image);
        desLabel = (TextView) contentView.findViewById(R.id.topic_des_label);
        // GONE keeps an empty author row from showing; only $2$1, on a successful answer, makes it
        // visible, so after a failed answer it stays hidden.
        avatarInfoView.setVisibility(View.GONE);
    }

    /**
     * gender 1 uses the second frame, any other value the first; a non-empty avatar replaces it.
     */
    private void avatarViewDataInit(TopicModel.TopicDetailResponser.Author_info author_info) {
        nickNameLabel.setText(author_info.nickname);
        desLabel.setText(createdString);
        // The frame drawable is set first, so an author with no avatar still shows a picture;
        // dontAnimate stops Glide's crossfade when the avatar replaces it.
        headImage.setImageResource(author_info.gender == 1 ? R.drawable.avatar_frame1 : R.drawable.avatar_frame0);
        if (author_info.avatar != null && !author_info.avatar.equals("")) {
            Glide.with(this).load(author_info.avatar).dontAnimate().into(headImage);
        }
    }

    private void commentToolViewInit() {
        commentField = (EditText) findViewById(R.id.topic_comment_field);
        commentField.setOnFocusChangeListener(new TopicActivity$12(this));
        sendCommentBtn = (Button) findViewById(R.id.topic_comment_send_btn);
        sendCommentBtn.setOnClickListener(new TopicActivity$13(this));
        // Starting from empty strings and 0 makes the first send a plain comment, the same state
        // that $12 and $13$1$1 return to.
        reply_comment_id = "";
        reply_user_geziflag = "";
        reply_user_id = 0;
    }

    /**
     * Asks before the topic is deleted: OK ($10) deletes it, Cancel ($11) closes the dialog.
     */
    private void alertDelFunc() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.topic_delete_confirm)
                .setPositiveButton(R.string.topic_delete, new TopicActivity$10(this))
                .setNegativeButton(R.string.topic_cancel, new TopicActivity$11(this))
                .show();
    }


    /**
     * The topic ($2) comes first, then its comments; the menu's collect entry follows the
     * answer of the collect check ($7).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        rmid = getIntent().getStringExtra("rmid");
        topicModel = new TopicModel(this);
        commentModel = new CommentModel(this);
        // The lists exist before the adapter is set, so getCount can read their sizes at once;
        // later answers replace them.
        commentList = new ArrayList<>();
        hotCommentList = new ArrayList<>();
        // Collect text until $7 answers the check made in onResume.
        collectStr = getString(R.string.topic_collect);
        findViewById(R.id.topic_back_btn).setOnClickListener(new TopicActivity$1(this));
        findViewById(R.id.topic_menu_btn).setOnClickListener(new TopicActivity$5(this));

        // Inflated with no parent and added as the list's header, so the topic scrolls with the
        // comments. onScroll counts the header in totalItemCount, while CommentAdapter positions
        // start after it.
        contentView = LayoutInflater.from(this).inflate(R.layout.topic_head_view, null);
        avatarInfoInit(contentView);
        richMediaView = (RichMediaView) contentView.findViewById(R.id.topic_rich_media_view);
        richMediaView.setOnClickRmImageListener(new TopicActivity$6(this));
        listView = (ListView) findViewById(R.id.topic_listview);
        // addHeaderView is called before setAdapter, an order older Android versions require.
        listView.addHeaderView(contentView);
        commentAdapter = new CommentAdapter(this);
        listView.setAdapter(commentAdapter);
        listView.setOnScrollListener(new TopicActivity$4(this));
        mPtrFrame = (PtrFrameLayout) findViewById(R.id.topic_list_container);
        mPtrFrame.setPtrHandler(new TopicActivity$3(this));

        commentToolViewInit();

        // pageIndex starts at 1, the page that the first comment request loads.
        pageIndex = 1;
        // Only the topic is requested here; $2$1 asks for the comments after the topic answer, so
        // the header is filled first.
        topicModel.topicDetail(rmid, new TopicActivity$2(this));
    }

    /**
     * The likes and the collect state are those of the user of the moment: read again when the
     * screen comes back, as from a login.
     */
    @Override
    protected void onResume() {
        super.onResume();
        realmResults = commentModel.allLikeComment(this);
        // The answer goes to $7 through the field isOnCollctTopicResponsListner.
        topicModel.isOnTopicCollect(rmid, isOnCollctTopicResponsListner);
    }


    /**
     * Adapter over hotCommentList, then commentList, then one more row. It reads the activity's
     * fields directly, and the row listeners cast its context back to TopicActivity.
     */
    class CommentAdapter extends BaseAdapter {
        /**
         * The TopicActivity passed in onCreate; the row listeners cast it to reach showPhoto and
         * the bridges.
         */
        Context context;

        static {
            fixHelper.fixfunc(new int[]{5405, 5406, 5407, 5408, 5409, 5410, 5411});
        }

        public CommentAdapter(Context ctx) {
            context = ctx;
        }

        /**
         * Holder of one comment row's views, kept as the row's tag; getView sets position on each
         * bind, before viewInit.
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

            public void viewInit(Context context) {
                CommentModel.CommentListResponser.Comment comment = (CommentModel.CommentListResponser.Comment) getItem(position);
                // The group label shows only on the first row of each group, row 0 and row
                // hotCommentList.size(). With 2 hot comments, row 0 shows the hot label and row 2
                // the all label; with no hot comments, row 0 shows the all label.
                firstLevelLabel.setVisibility(position == 0 || position == hotCommentList.size() ? View.VISIBLE : View.GONE);
                firstLevelLabel.setText(position < hotCommentList.size() ? R.string.comment_hot : R.string.comment_all);
                nickNameLabel.setText(comment.comment_info.nickname);
                desLabel.setText(comment.createdString());
                commentContentLabel.setText(comment.comment_info.label);
                Glide.with(context).load(comment.comment_info.avatar).into(headImage);
                // The tag is set on every bind, even when the picture is hidden, so a reused
                // button does not keep an old comment.
                contentImage.setTag(R.id.comment_content_image, comment);
                if (comment.comment_info.image != null && comment.comment_info.image.size() > 0) {
                    contentImage.setVisibility(View.VISIBLE);
                    Glide.with(context).load(comment.comment_info.image.get(0).list_url).into(contentImage);
                } else {
                    contentImage.setVisibility(View.GONE);
                }
                reCommentImage.setTag(R.id.comment_recomment_image, comment);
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
                zanBtn.setTag(comment);
                zanBtn.setText(String.valueOf(comment.likenum));
                // Linear scan of the stored likes for this comment's id; the button is marked when
                // any of them matches.
                boolean liked = false;
                for (CommentLikeRlm rlm : realmResults) {
                    if (rlm.comment_id.equals(comment.comment_id)) {
                        liked = true;
                    }
                }
                zanBtnSelect(liked);
            }

            /**
             * Both the drawable and the selected state follow liked, so a reused row loses an old
             * mark.
             */
            public void zanBtnSelect(boolean liked) {
                zanBtn.setCompoundDrawablesWithIntrinsicBounds(liked ? R.drawable.comment_zan_selected : R.drawable.comment_zan_normal, 0, 0, 0);
                zanBtn.setSelected(liked);
            }
        }

        private class CommentListMoreItem {
            public TextView moreLabel;

            static {
                fixHelper.fixfunc(new int[]{9363, 9364});
            }
        }

        /**
         * getItemViewType must return values from 0 to getViewTypeCount() - 1. ListView hands back
         * a convertView only from rows of the same type. The last row (type 1) tells whether more
         * comments come.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position is type 1. For example, with 2 hot comments and 5 others
            // getCount is 8, and row 7 is the more row.
            return position == getCount() - 1 ? 1 : 0;
        }

        /**
         * Hot comments, then the others, then the row that shows moreLabel.
         */
        @Override
        public int getCount() {
            return hotCommentList.size() + commentList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            if (position < hotCommentList.size()) {
                return hotCommentList.get(position);
            } else if (position < hotCommentList.size() + commentList.size()) {
                return commentList.get(position - hotCommentList.size());
            }
            // null is returned for the more row; getView returns before asking for an item on that
            // path.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position itself serves as the id.
            return position;
        }

        /**
         * convertView is null or a reused row of the type reported for this position. A tap on
         * the comment's picture ($1) or its reply's ($2) shows it, the like button likes ($3),
         * the reply button replies ($4), the more button opens the comment sheet ($5).
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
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
                // Shows the load text while autoNextLoad is true and the no-more text while it is
                // false.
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
                // The listeners are made once per inflated row and read their comment from tags,
                // so a reused row needs only fresh tags.
                item.contentImage.setOnClickListener(new TopicActivity$CommentAdapter$1(this));
                item.reCommentImage.setOnClickListener(new TopicActivity$CommentAdapter$2(this));
                item.zanBtn.setOnClickListener(new TopicActivity$CommentAdapter$3(this));
                convertView.findViewById(R.id.comment_reply_btn).setOnClickListener(new TopicActivity$CommentAdapter$4(this));
                convertView.findViewById(R.id.comment_more_btn).setOnClickListener(new TopicActivity$CommentAdapter$5(this));
                convertView.setTag(item);
            } else {
                item = (CommentListItem) convertView.getTag();
            }
            // position must be set before viewInit, which reads the comment through
            // getItem(position).
            item.position = position;
            item.viewInit(context);
            // The reply and more buttons get the comment as their plain tag on every bind, for
            // $CommentAdapter$4 and $CommentAdapter$5.
            convertView.findViewById(R.id.comment_reply_btn).setTag(getItem(position));
            convertView.findViewById(R.id.comment_more_btn).setTag(getItem(position));
            return convertView;
        }
    }

    /**
     * Made once as fields when the activity is constructed, before onCreate, so onResume and both
     * menu listeners reuse the same instances: $7 for the check, $8 for collect, $9 for cancel.
     */
    TopicModel.IsOnCollctTopicResponsListner isOnCollctTopicResponsListner = new TopicActivity$7(this);
    TopicModel.AddCollctTopicResponsListner addCollctTopicResponsListner = new TopicActivity$8(this);
    TopicModel.CancelCollctTopicResponsListner cancelCollctTopicResponsListner = new TopicActivity$9(this);
}
