package com.duowan.dnf.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.duowan.dnf.base.BaseActivity;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

/**
 * Activity that also serves as the Weibo share response callback, because it implements
 * IWeiboHandler.Response.
 */
public class ShareActivity extends BaseActivity implements IWeiboHandler.Response {
    private RelativeLayout shareBgView;
    private Button cancelShareBtn;
    private IWeiboShareAPI mWeiboShareAPI;
    private Tencent mTencent;
    private String shareUrl;
    private String shareTitle;
    private IWXAPI wxapi;

    static {
        fixHelper.fixfunc(new int[]{707, 708, 709, 710, 711, 712, 713});
    }

    public ShareActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Called instead of onCreate when an intent reaches an instance already on top, so data from
     * later intents arrives here.
     */
    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native void finish();

    private native String buildTransaction(String type);

    /**
     * Public, with a single View parameter, so that a layout onClick attribute can bind to it.
     */
    public native void onClick_Share(View view);

    @Override
    public native void onResponse(BaseResponse baseResponse);
}
