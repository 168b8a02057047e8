package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's answer (the SDK is served only under another package name).
 */
public abstract class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
