/*
 * Lists live streams and plays the tapped one in a player laid over the list. onCreate builds the
 * views, wires the listener classes and asks StreamModel for the first page. Each answer is posted
 * to the UI thread, where a listener writes liveArray and pageIndex through the static accessors
 * and then notifies LiveAdapter. LiveAdapter reads liveArray from the activity on every call, so
 * swapping the list reference shows at the next notifyDataSetChanged. A non-null ocVideoView marks
 * a player on screen: showPlayView sets it, and onBackPressed, also reached from onPause, clears
 * it.
 */
package com.duowan.dnf.discover;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.model.StreamModel;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * The live streams, with pull-down refresh and pull-up load-more; a tap plays the stream here in an
 * OcVideoView. The static accessors below let the listener classes read and write its private
 * fields.
 */
public class LiveActivity extends BaseActivity {

    /**
     * The pull handlers' answers call refreshComplete on this frame to end a pull.
     */
    private PtrFrameLayout mPtrFrame;
    private ListView listView;
    private LiveAdapter liveAdapter;
    /**
     * Hosts the player over the list. showPlayView makes it VISIBLE, and it goes back to GONE when
     * the player is removed.
     */
    private RelativeLayout rmView;

    /**
     * Non-null exactly while a player sits in rmView. onBackPressed and onPause test it to choose
     * between closing the player and leaving the screen.
     */
    private OcVideoView ocVideoView;
    private StreamModel streamModel;
    /**
     * Rows for LiveAdapter, indexed by click position. The first-page and refresh answers replace
     * it whole; load-more answers append to it.
     */
    private ArrayList<StreamModel.LiveListResponser.Result> liveArray;
    /**
     * Last page merged into liveArray, starting at 1. Load more asks for pageIndex + 1 and raises
     * it only on a non-empty page; refresh sets it back to 1. Example: after pages 1 and 2 it
     * holds 2, so the next pull up asks for page 3.
     */
    private int pageIndex;

    static {
        fixHelper.fixfunc(new int[]{1152, 1153, 1154, 1155, 1156});
    }

    // Accessors used by the listener classes
    static ArrayList access$000(LiveActivity activity) {
        return activity.liveArray;
    }

    /**
     * Swaps the list reference itself. Because the adapter reads the field each time, the new list
     * shows once the adapter is notified.
     */
    static ArrayList access$002(LiveActivity activity, ArrayList value) {
        activity.liveArray = value;
        return value;
    }

    static LiveAdapter access$100(LiveActivity activity) {
        return activity.liveAdapter;
    }

    static int access$200(LiveActivity activity) {
        return activity.pageIndex;
    }

    static int access$202(LiveActivity activity, int value) {
        activity.pageIndex = value;
        return value;
    }

    static PtrFrameLayout access$300(LiveActivity activity) {
        return activity.mPtrFrame;
    }

    static StreamModel access$400(LiveActivity activity) {
        return activity.streamModel;
    }

    static OcVideoView access$500(LiveActivity activity) {
        return activity.ocVideoView;
    }

    /**
     * The player's back listener passes null here after removing the view, marking that no player
     * is showing.
     */
    static OcVideoView access$502(LiveActivity activity, OcVideoView value) {
        activity.ocVideoView = value;
        return value;
    }

    static RelativeLayout access$600(LiveActivity activity) {
        return activity.rmView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        findViewById(R.id.live_back_btn).setOnClickListener(new LiveActivity$1(this));
        rmView = (RelativeLayout) findViewById(R.id.live_rm_view);
        // Must exist before setAdapter below, since the ListView may call getCount, which reads
        // this list, as soon as the adapter is set.
        liveArray = new ArrayList<StreamModel.LiveListResponser.Result>();
        // Matches the first page that the request at the end of onCreate fetches.
        pageIndex = 1;
        streamModel = new StreamModel(this);

        listView = (ListView) findViewById(R.id.live_list);
        liveAdapter = new LiveAdapter(this);
        listView.setAdapter(liveAdapter);
        listView.setOnItemClickListener(new LiveActivity$4(this));

        mPtrFrame = (PtrFrameLayout) findViewById(R.id.live_list_frame);
        mPtrFrame.setPtrHandler(new LiveActivity$3(this));

        // Sent last, after the adapter and frame exist, because its answer notifies liveAdapter.
        streamModel.streamList(GeziCommonTool.geziSystemEnFlag(this), new LiveActivity$2(this));
    }

    /**
     * Leaving the screen closes the stream playing in it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Without this check, onBackPressed would leave the activity. A pause therefore only
        // closes a showing player.
        if (ocVideoView != null) {
            onBackPressed();
        }
    }

    /**
     * Closes the player if one is showing, else leaves.
     */
    @Override
    public void onBackPressed() {
        if (ocVideoView == null) {
            super.onBackPressed();
            return;
        }
        // Playback stops before the view is detached. ocVideoView is cleared last, so the next
        // back press leaves the screen.
        ocVideoView.stopPlay();
        rmView.removeView(ocVideoView);
        rmView.setVisibility(View.GONE);
        ocVideoView = null;
    }

    /**
     * Plays the stream with the given id, one definition button for each quality its link offers
     * (a link value of 0 is a quality it lacks).
     */
    public void showPlayView(StreamModel.LiveListResponser.Link link, String title, int id) {
        ocVideoView = new OcVideoView(this, true);
        rmView.addView(ocVideoView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        rmView.setVisibility(View.VISIBLE);
        ocVideoView.setOnClickBackListener(new LiveActivity$5(this));
        ocVideoView.setVideoTitle(title);
        ArrayList<StreamModel.LinkVideo> linkVideo = new ArrayList<StreamModel.LinkVideo>();
        // offered[i] pairs with labels[i], so the buttons keep the order chaoqing, gaoqing,
        // biaoqing. Example: values {0, 4, 2} skip the first and give two entries, gaoqing then
        // biaoqing.
        int[] offered = {link.chaoqing, link.gaoqing, link.biaoqing};
        int[] labels = {R.string.oc_video_chaoqing, R.string.oc_video_gaoqing, R.string.oc_video_biaoqing};
        for (int i = 0; i < offered.length; i++) {
            if (offered[i] != 0) {
                StreamModel.LinkVideo video = streamModel.new LinkVideo();
                // The playable URL is built from the stream id together with that quality's value.
                video.url = streamModel.getRealLiveUrl(id, offered[i]);
                video.label = getString(labels[i]);
                linkVideo.add(video);
            }
        }
        ocVideoView.setVideoLink(linkVideo);
    }


    class LiveAdapter extends BaseAdapter {
        Context context;

        static {
            fixHelper.fixfunc(new int[]{3728, 3729, 3730, 3731, 3732});
        }

        public LiveAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Reads the activity's current liveArray, so a list replaced through access$002 is
            // picked up without setting the adapter again.
            return liveArray.size();
        }

        @Override
        public Object getItem(int position) {
            return liveArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LiveListItem item;
            // Only new rows inflate and look up views. Recycled rows reuse the holder stored in
            // their tag and skip viewInit.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.live_list_item, parent, false);
                item = new LiveListItem();
                item.iconImage = (ImageView) convertView.findViewById(R.id.live_item_icon);
                item.headImage = (ImageView) convertView.findViewById(R.id.live_item_head);
                item.titleLabel = (TextView) convertView.findViewById(R.id.live_item_title);
                item.authorLabel = (TextView) convertView.findViewById(R.id.live_item_author);
                item.visitorLabel = (TextView) convertView.findViewById(R.id.live_item_visitor);
                item.arrowImage = (ImageView) convertView.findViewById(R.id.live_item_arrow);
                item.viewInit(context);
                convertView.setTag(item);
            } else {
                item = (LiveListItem) convertView.getTag();
            }
            StreamModel.LiveListResponser.Result live = liveArray.get(position);
            // Rows are recycled, so each bind starts a fresh Glide load into the same ImageView.
            // The placeholder shows until that load finishes.
            Glide.with(context).load(live.image).placeholder(R.drawable.placeholder_main_bg__750).into(item.iconImage);
            Glide.with(context).load(live.head).placeholder(R.drawable.me_head_default).into(item.headImage);
            item.titleLabel.setText(live.title);
            item.authorLabel.setText(live.anchor_name);
            // The visitor count is formatted into the live_visitor string resource.
            item.visitorLabel.setText(getString(R.string.live_visitor, live.live_num));
            return convertView;
        }
    }

    /**
     * Views for one list row, set by LiveAdapter.getView.
     */
    public class LiveListItem{
        public ImageView headImage;
        public ImageView iconImage;
        public TextView titleLabel;
        public TextView authorLabel;
        public TextView visitorLabel;
        public ImageView arrowImage;

        static {
            fixHelper.fixfunc(new int[]{167, 168});
        }

        /**
         * Sizes the cover and the anchor's head to the screen width, as the app's other rows do.
         */
        public void viewInit(Context context) {
            // Writes into the inflated views' existing LayoutParams: cover 100 by 56, head 20 by
            // 20, in the units dip2pxFix converts from.
            iconImage.getLayoutParams().width = GeziCommonTool.dip2pxFix(context, 100.0f);
            iconImage.getLayoutParams().height = GeziCommonTool.dip2pxFix(context, 56.0f);
            headImage.getLayoutParams().width = GeziCommonTool.dip2pxFix(context, 20.0f);
            headImage.getLayoutParams().height = GeziCommonTool.dip2pxFix(context, 20.0f);
        }

    }


}
