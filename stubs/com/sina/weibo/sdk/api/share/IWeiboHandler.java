package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the Weibo SDK's answer handler (the SDK is not served).
 */
public interface IWeiboHandler {
    interface Response {
        void onResponse(BaseResponse baseResponse);
    }
}
