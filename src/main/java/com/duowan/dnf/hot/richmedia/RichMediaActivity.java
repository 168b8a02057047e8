package com.duowan.dnf.hot.richmedia;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.duowan.dnf.base.BaseFragmentActivity;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.model.CollectModel;
import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.ui.OcScrollView;

/**
 * 富媒体展示页面
 */
public class RichMediaActivity extends BaseFragmentActivity {

    private int style;

    private RichMediaView richMediaView;

    private RelativeLayout rmView;

    private RelativeLayout headBar;

    private Button commentBtn;

    private Button collectBtn;

    private RelativeLayout toolView;

    private OcScrollView contentScrollView;

    private String bgColor;

    private String themeColor;

    private String bannerColor;

    private String statusColor;

    private String shareTitle;

    private String shareUrl;

    private String shareImage;

    private String rmid;

    private String method;

    private String rmTitle;

    private boolean collectState;

    private boolean noCommnet;

    private OcVideoView ocVideoView;

    private CollectModel collectModel;

    // Method bodies are registered at runtime by the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{11622, 11623, 11624, 11625, 11626, 11627, 11628, 11629, 11630, 11631});
    }

    /**
     * Static accessors for private fields, for code in the same package such as the nested
     * listeners that hold this activity. Names ending in 00 return the field. Names ending in 02
     * assign the field and return the assigned value, so a call can sit inside an expression.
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

    /**
     * This only swaps the reference. Whatever the previous video view holds is left to the caller
     * to stop or release.
     */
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
     * Declared native with no Java body, so changing this behaviour cannot be done by editing Java
     * source here. The same holds for every native method below.
     */
    private native void toolViewInit();


    @Override
    protected native void onDestroy();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onPause();

    public native void reflashRm();



    /**
     * The final modifier on a native method's parameter has no effect on callers.
     */
    public native void showPlayView(final RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia);

    public native void showPhoto(String imageUrl);

    /**
     * These listener fields are package-private and are not initialized in this class body. They
     * stay null until something assigns them, so check before use.
     */
    View.OnClickListener toolViewClickListener;

    CollectModel.AddCollectResponsListner addCollectResponsListner;
    /**
     * The add and cancel listeners are separate fields. Replacing one leaves the other unchanged.
     */
    CollectModel.CancelCollectResponsListner cancelCollectResponsListner;

    CollectModel.IsOnCollectResponsListner isOnCollectResponsListner;
}
