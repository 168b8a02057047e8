package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the Weibo SDK's share answer (the SDK is not served).
 */
public class BaseResponse {
    public int errCode;
    public String errMsg;
}
