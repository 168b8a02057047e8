package com.sina.weibo.sdk.constant;

/**
 * Stand-in for the Weibo SDK's constants (the SDK is not served): the answer code of a share.
 */
public class WBConstants {
    public static class ErrorCode {
        public static final int ERR_OK = 0;
        public static final int ERR_FAIL = 2;
    }
}
