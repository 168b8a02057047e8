package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's factory (the SDK is served only under another package name).
 */
public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // WeChat takes a shared message as if this machine's user had sent it, answering nothing.
                return req instanceof com.tencent.mm.sdk.modelmsg.SendMessageToWX.Req;
            }
        };
    }
}
