package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK's post (the SDK is not served).
 */
public class WeiboMultiMessage {
    public TextObject textObject;
}
