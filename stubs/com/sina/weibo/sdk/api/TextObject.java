package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK's text of a post (the SDK is not served).
 */
public class TextObject {
    public String text;
}
