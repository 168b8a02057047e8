/*
 * The title and link come from the launching intent, and onCreate creates and registers the
 * WeChat, QQ and Weibo clients. onClick_Share dispatches each share tap by the tapped view's id. A
 * Weibo reply can arrive in the intent that creates this activity or in a later one, so both
 * onCreate and onNewIntent pass their intent to handleWeiboResponse, and onResponse then shows a
 * toast and closes. finish is overridden, so every call to it plays the same exit animation.
 */
package com.duowan.dnf.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.ui.OcToast;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.constant.WBConstants;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * Share sheet for a link (extras "title" and "shareUrl"): WeChat friends, WeChat moments, QQ and
 * Weibo. A tap on the shade or on cancel closes it. WeChat and QQ take the link and the sheet
 * closes; Weibo answers with an intent to this activity, which also serves as the Weibo share
 * response callback, because it implements IWeiboHandler.Response: the answer is shown and the
 * sheet closes.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Either extra is null when the launching intent lacks it.
        shareTitle = getIntent().getStringExtra("title");
        shareUrl = getIntent().getStringExtra("shareUrl");
        shareBgView = (RelativeLayout) findViewById(R.id.share_bg_view);
        shareBgView.setOnClickListener(new ShareActivity$1(this));
        cancelShareBtn = (Button) findViewById(R.id.share_cancel_btn);
        cancelShareBtn.setOnClickListener(new ShareActivity$2(this));
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        mWeiboShareAPI.registerApp();
        // Covers a Weibo reply carried by the intent that starts this activity; onNewIntent covers
        // one sent to an instance that already exists.
        mWeiboShareAPI.handleWeiboResponse(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the first intent after onNewIntent, so the new one is passed
        // directly.
        mWeiboShareAPI.handleWeiboResponse(intent, this);
    }

    /**
     * The sheet slides away as it came.
     */
    @Override
    public void finish() {
        super.finish();
        // Placed right after super.finish() so it replaces the default exit animation: R.anim.none
        // for the screen coming back and R.anim.down for this one.
        overridePendingTransition(R.anim.none, R.anim.down);
    }

    private String buildTransaction(String type) {
        // A transaction id is the type followed by the current time in milliseconds, so "webpage"
        // at time 1234 gives "webpage1234".
        return type + System.currentTimeMillis();
    }

    public void onClick_Share(View view) {
        // The network is chosen by the tapped view's id; any other id does nothing and leaves the
        // sheet open.
        int id = view.getId();
        if (id == R.id.share_wechat || id == R.id.share_moments) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = shareTitle;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // Chat (WXSceneSession) for share_wechat and timeline for share_moments; nothing else
            // differs between the two requests.
            req.scene = id == R.id.share_wechat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            wxapi.sendReq(req);
            // Closes right after handing off, and no WeChat result is received here.
            finish();
        } else if (id == R.id.share_qq) {
            Bundle params = new Bundle();
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString(QQShare.SHARE_TO_QQ_TITLE, shareTitle);
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl);
            // With a null listener, this activity gets no QQ result, so it closes straight away.
            mTencent.shareToQQ(this, params, null);
            finish();
        } else if (id == R.id.share_weibo) {
            TextObject textObject = new TextObject();
            // Weibo gets plain text, the title and link joined by one space: title A and link B
            // give "A B".
            textObject.text = shareTitle + " " + shareUrl;
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            weiboMessage.textObject = textObject;
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            request.transaction = buildTransaction("text");
            request.multiMessage = weiboMessage;
            // No finish here: the sheet stays open until onResponse, so without a reply it remains
            // on screen.
            mWeiboShareAPI.sendRequest(this, request);
        }
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Any code other than ERR_OK, a user cancel included, shows the failure toast.
        if (baseResponse.errCode == WBConstants.ErrorCode.ERR_OK) {
            OcToast.showSuccess(this, getString(R.string.share_success));
        } else {
            OcToast.showWarning(this, getString(R.string.share_fail));
        }
        finish();
    }
}
