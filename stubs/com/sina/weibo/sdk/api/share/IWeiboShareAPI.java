package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the Weibo SDK's share API (the SDK is not served).
 */
public interface IWeiboShareAPI {
}
