package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat SDK's web page in a message (the SDK is served only under another package
 * name).
 */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
