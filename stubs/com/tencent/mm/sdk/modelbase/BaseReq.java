package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's request (the SDK is served only under another package name).
 */
public abstract class BaseReq {
    public String transaction;
}
