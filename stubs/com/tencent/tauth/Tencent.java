package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the QQ SDK's entry point (the SDK is not served; QQ sign-in is not rebuilt).
 */
public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /**
     * Takes the shared link (params keyed by connect.share.QQShare) as if this machine's user had
     * sent it; QQ's share is not rebuilt, so no answer comes back.
     */
    public void shareToQQ(Activity activity, android.os.Bundle params, IUiListener listener) {
    }
}
