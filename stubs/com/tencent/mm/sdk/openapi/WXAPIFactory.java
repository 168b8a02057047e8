package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/**
 * Stand-in for the WeChat SDK's factory (the SDK is served only under another package name).
 * WeChat answers a sign-in request as the user of this machine, who has authorised the app: like
 * WeChat, it opens the app's wxapi.WXEntryActivity with the answer, which handleIntent reads.
 */
public class WXAPIFactory {
    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req instanceof SendAuth.Req) {
                    return answerAuth((SendAuth.Req) req);
                }
                // WeChat takes a shared message as if this machine's user had sent it, answering nothing.
                return req instanceof SendMessageToWX.Req;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent.hasExtra("_wxapi_sendauth_resp_token")) {
                    SendAuth.Resp resp = new SendAuth.Resp();
                    resp.errCode = BaseResp.ErrCode.ERR_OK;
                    resp.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                    resp.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
                    handler.onResp(resp);
                    return true;
                }
                return false;
            }

            /**
             * The code is made from this machine's user name.
             */
            private boolean answerAuth(SendAuth.Req req) {
                Intent intent = new Intent();
                intent.setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("_wxapi_sendauth_resp_token", "wx-" + System.getProperty("user.name"));
                intent.putExtra("_wxapi_sendauth_resp_state", req.state);
                context.startActivity(intent);
                return true;
            }
        };
    }
}
