/*
 * Lets the WeChat API dispatch the incoming intent to onReq or onResp, then closes without showing
 * anything; requests are ignored.
 */
package com.duowan.dnf.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.duowan.dnf.me.LoginActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen with its answer; a sign-in answer's code goes to the login screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(getIntent(), this);
        // finish follows handleIntent directly, so this screen never stays on top of the app.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled, denied or failed sign-ins, and responses that are not sign-in responses, are
        // dropped without any message.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LoginActivity.sendWechatLoginCode(((SendAuth.Resp) resp).code);
        }
    }
}
