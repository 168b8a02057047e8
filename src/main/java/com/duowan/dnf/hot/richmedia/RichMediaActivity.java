/*
 * Rich-media detail page. onCreate reads the page id, style and colours from the intent; wires
 * listener objects onto the header, scroll view and content view; sets up the bottom tool bar;
 * shows any cached copy of the page; and then requests a fresh copy, whose reply is cached and
 * rendered. Collect state lives in collectState; the collect listeners read and write it through
 * static accessors and then redraw the button on the UI thread. A single optional video player,
 * held in ocVideoView, overlays the page below the header and closes on Back, its own back button,
 * leaving the page or opening another video.
 */
package com.duowan.dnf.hot.richmedia;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseFragmentActivity;
import com.duowan.dnf.lib.ACache;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.model.CollectModel;
import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.ui.OcScrollView;
import com.google.gson.Gson;

/**
 * 富媒体展示页面
 */
public class RichMediaActivity extends BaseFragmentActivity {

    /**
     * Layout style from the intent, defaulting to 0. Value 1 lays the content under a transparent
     * header that the scroll listener fades in.
     */
    private int style;

    private RichMediaView richMediaView;

    private RelativeLayout rmView;

    private RelativeLayout headBar;

    private Button commentBtn;

    private Button collectBtn;

    private RelativeLayout toolView;

    private OcScrollView contentScrollView;

    /**
     * Colour strings from the intent are hex digits without the leading #, which is prepended
     * before Color.parseColor. Null means the layout default is kept.
     */
    private String bgColor;

    /**
     * Package-visible so the tool-bar click handler can forward it to the comment screen.
     */
    String themeColor;

    private String bannerColor;

    private String statusColor;

    private String shareTitle;

    private String shareUrl;

    private String shareImage;

    /**
     * Page id from the intent. It keys the detail request, the collect requests and the cache
     * entry "rm" + rmid.
     */
    private String rmid;

    /**
     * Passed through unchanged as the first argument of every detail request made by this page.
     */
    private String method;

    private String rmTitle;

    /**
     * Whether the page is collected. Only the three collect reply listeners write it; the button
     * redraws and the collect toggle read it.
     */
    private boolean collectState;

    private boolean noComment;

    /**
     * The open in-page player, or null. Every close path stops it, removes it from rmView and sets
     * this field back to null.
     */
    private OcVideoView ocVideoView;

    /**
     * Created in onCreate before toolViewInit, which uses it straight away for the is-collected
     * query.
     */
    private CollectModel collectModel;

    // Method bodies are registered at runtime by the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{11622, 11623, 11624, 11625, 11626, 11627, 11628, 11629, 11630, 11631});
    }

    /**
     * The static accessors below let the listener classes read and write private fields; names
     * ending in 02 are setters that return the value they stored.
     */
    static String access$000(RichMediaActivity activity) {
        return activity.rmTitle;
    }

    static String access$002(RichMediaActivity activity, String value) {
        activity.rmTitle = value;
        return value;
    }

    static String access$100(RichMediaActivity activity) {
        return activity.rmid;
    }

    static int access$1000(RichMediaActivity activity) {
        return activity.style;
    }

    static String access$1100(RichMediaActivity activity) {
        return activity.bannerColor;
    }

    static RelativeLayout access$1200(RichMediaActivity activity) {
        return activity.headBar;
    }

    static OcVideoView access$1300(RichMediaActivity activity) {
        return activity.ocVideoView;
    }

    static OcVideoView access$1302(RichMediaActivity activity, OcVideoView value) {
        activity.ocVideoView = value;
        return value;
    }

    static RelativeLayout access$1400(RichMediaActivity activity) {
        return activity.rmView;
    }

    static String access$200(RichMediaActivity activity) {
        return activity.shareTitle;
    }

    static String access$202(RichMediaActivity activity, String value) {
        activity.shareTitle = value;
        return value;
    }

    static String access$302(RichMediaActivity activity, String value) {
        activity.shareImage = value;
        return value;
    }

    static String access$400(RichMediaActivity activity) {
        return activity.shareUrl;
    }

    static String access$402(RichMediaActivity activity, String value) {
        activity.shareUrl = value;
        return value;
    }

    static RichMediaView access$500(RichMediaActivity activity) {
        return activity.richMediaView;
    }

    static Button access$600(RichMediaActivity activity) {
        return activity.commentBtn;
    }

    static boolean access$700(RichMediaActivity activity) {
        return activity.collectState;
    }

    static boolean access$702(RichMediaActivity activity, boolean value) {
        activity.collectState = value;
        return value;
    }

    static Button access$800(RichMediaActivity activity) {
        return activity.collectBtn;
    }

    static CollectModel access$900(RichMediaActivity activity) {
        return activity.collectModel;
    }

    /**
     * The bar under the page: comments, collect and share, and whether this page is collected.
     */
    private void toolViewInit() {
        toolView = (RelativeLayout) findViewById(R.id.rm_tool_view);
        commentBtn = (Button) findViewById(R.id.rm_comment_btn);
        collectBtn = (Button) findViewById(R.id.rm_collect_btn);
        commentBtn.setOnClickListener(toolViewClickListener);
        collectBtn.setOnClickListener(toolViewClickListener);
        findViewById(R.id.rm_share_btn).setOnClickListener(toolViewClickListener);
        if (noComment) {
            commentBtn.setVisibility(View.GONE);
        }
        // Only the comment button takes the theme colour here; the collect button's colour is set
        // by the redraw after the is-collected reply.
        if (themeColor != null) {
            commentBtn.setTextColor(Color.parseColor("#" + themeColor));
        }
        // Needs collectModel and rmid to be assigned, so this must run after both are set in
        // onCreate.
        collectModel.isOnCollect(rmid, isOnCollectResponsListner);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a player that is still open when the activity is destroyed, so playback does not
        // outlive the page.
        if (ocVideoView != null) {
            ocVideoView.stopPlay();
        }
    }

    /**
     * Turned sideways, a playing video fills the screen; upright it goes back above the page.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ocVideoView == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ocVideoView.getLayoutParams();
        // Landscape drops the below-header rule and fills the parent height, so the video covers
        // the screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.removeRule(RelativeLayout.BELOW);
        } else {
            // Portrait restores a 16:9 box under the header. A 1080 px wide device gives 1080*9/16
            // = 607 px, with integer division truncating 607.5.
            params.height = GeziCommonTool.getDeviceWidthPx(this) * 9 / 16;
            params.addRule(RelativeLayout.BELOW, R.id.rm_head_bar);
        }
        ocVideoView.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        // An open player absorbs the first Back: it is stopped and removed and the page stays.
        // Only with no player does Back leave the page.
        if (ocVideoView != null) {
            ocVideoView.stopPlay();
            rmView.removeView(ocVideoView);
            ocVideoView = null;
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_media);
        Intent intent = getIntent();
        // Only rmid is needed for the requests. The other extras are optional: noComment defaults
        // to false, style to 0, and the strings to null.
        rmid = intent.getStringExtra("rmid");
        noComment = intent.getBooleanExtra("noComment", false);
        style = intent.getIntExtra("style", 0);
        method = intent.getStringExtra("method");
        bgColor = intent.getStringExtra("bgColor");
        themeColor = intent.getStringExtra("themeColor");
        statusColor = intent.getStringExtra("statusColor");
        bannerColor = intent.getStringExtra("bannerColor");

        rmView = (RelativeLayout) findViewById(R.id.rm_view);
        headBar = (RelativeLayout) findViewById(R.id.rm_head_bar);
        contentScrollView = (OcScrollView) findViewById(R.id.rm_scroll_view);
        richMediaView = (RichMediaView) findViewById(R.id.rm_rich_media_view);
        if (bgColor != null) {
            rmView.setBackgroundColor(Color.parseColor("#" + bgColor));
        }
        if (statusColor != null) {
            getWindow().setStatusBarColor(Color.parseColor("#" + statusColor));
        }
        if (bannerColor != null) {
            headBar.setBackgroundColor(Color.parseColor("#" + bannerColor));
        }
        if (style == 1) {
            // the page starts under a clear header that fills in as it scrolls ($10)
            ((RelativeLayout.LayoutParams) contentScrollView.getLayoutParams()).removeRule(RelativeLayout.BELOW);
            // Overrides any banner colour set just above; the scroll listener restores it as the
            // user scrolls down.
            headBar.setBackgroundColor(Color.TRANSPARENT);
        }
        findViewById(R.id.rm_back_btn).setOnClickListener(new RichMediaActivity$8(this));
        contentScrollView.setOcScrollViewListener(new RichMediaActivity$10(this));
        richMediaView.setOnClickVideoListener(new RichMediaActivity$3(this));
        richMediaView.setOnClickRmImageListener(new RichMediaActivity$4(this));
        richMediaView.setOnClickSearcherListener(new RichMediaActivity$5(this));
        richMediaView.setOnClickContainerListener(new RichMediaActivity$6(this));
        richMediaView.setOnClickVideoCacheListener(new RichMediaActivity$7(this));
        // Must come before toolViewInit, which calls collectModel at once.
        collectModel = new CollectModel(this);
        toolViewInit();

        // the page saved by the last answer shows until the new answer comes
        ACache mCache = ACache.get(this);
        Gson gson = new Gson();
        // Looks up the same "rm" + rmid key that the first-load listener writes on a 200 reply;
        // null means no copy has been saved yet.
        String cache = mCache.getAsString("rm" + rmid);
        if (cache != null) {
            // The type token supplies Result's full type to Gson for parsing.
            RichMediaModel.RichMediaDetailReponser.Result result = gson.fromJson(cache, new RichMediaActivity$1(this).getType());
            rmTitle = result.title;
            // Share fields are copied only when present, matching what show does with a fresh
            // answer.
            if (result.info != null && result.info.share != null) {
                shareTitle = result.info.share.title;
                shareImage = result.info.share.image;
                shareUrl = result.info.share.link_url;
            }
            richMediaView.initRmContent(result.content);
            commentBtn.setText(getString(R.string.rm_comment, result.commentNum));
        }
        // The fresh request always goes out, whether or not a cached copy was found. Its listener
        // gets the same cache and Gson so it can overwrite the saved copy.
        new RichMediaModel(this).richMediaDetail(method, rmid, new RichMediaActivity$2(this, mCache, gson));
    }

    /**
     * Leaving the page (a share sheet, the background) closes its player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Reuses onBackPressed, which with a player open only closes the player and does not
        // finish the activity.
        if (ocVideoView != null) {
            onBackPressed();
        }
    }

    /**
     * Requests the page again with the same method and id. The reply is rendered but, unlike the
     * first load, not written to the cache.
     */
    public void refreshRm() {
        new RichMediaModel(this).richMediaDetail(method, rmid, new RichMediaActivity$11(this));
    }



    /**
     * Plays the item's video in a player above the page; its back button ($15) or Back closes it.
     */
    public void showPlayView(final RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia) {
        // Only one player exists at a time: an older one is stopped and removed before the new one
        // takes its place in ocVideoView.
        if (ocVideoView != null) {
            ocVideoView.stopPlay();
            rmView.removeView(ocVideoView);
        }
        ocVideoView = new OcVideoView(this, false);
        ocVideoView.setOnClickBackListener(new RichMediaActivity$15(this));
        // A 16:9 box under the header, the same portrait size that onConfigurationChanged
        // restores.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, GeziCommonTool.getDeviceWidthPx(this) * 9 / 16);
        params.addRule(RelativeLayout.BELOW, R.id.rm_head_bar);
        rmView.addView(ocVideoView, params);
        ocVideoView.setVideoTitle(richMedia.video_title);
        ocVideoView.setVideo(richMedia.video_url);
    }

    /**
     * Shows the image over the whole page; a tap on it ($9) closes it.
     */
    public void showPhoto(String imageUrl) {
        ImageView photoView = new ImageView(this);
        photoView.setBackgroundColor(Color.BLACK);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setOnClickListener(new RichMediaActivity$9(this));
        // Added last to rmView so it draws over the content. Each call stacks another viewer, and
        // each is removed by its own tap.
        rmView.addView(photoView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Glide loads the image into the view tied to this activity; the black background shows
        // until the image arrives.
        Glide.with(this).load(imageUrl).into(photoView);
    }

    /**
     * Listener fields are initialised with the instance, before onCreate runs, so toolViewInit and
     * the collect toggle can use them at once.
     */
    View.OnClickListener toolViewClickListener = new RichMediaActivity$16(this);

    CollectModel.AddCollectResponsListner addCollectResponsListner = new RichMediaActivity$12(this);
    CollectModel.CancelCollectResponsListner cancelCollectResponsListner = new RichMediaActivity$13(this);

    CollectModel.IsOnCollectResponsListner isOnCollectResponsListner = new RichMediaActivity$14(this);
}
