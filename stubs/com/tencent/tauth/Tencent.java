package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK's entry point (the SDK is not served; QQ sign-in is not rebuilt). Its
 * login answers as the user of this machine, who has authorised the app.
 */
public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * The listener gets QQ's answer on the main thread, as after QQ's own screen: ret 0, and an
     * openid and access_token made from this machine's user name.
     */
    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            String user = System.getProperty("user.name");
            answer.put("ret", 0);
            answer.put("openid", "qq-" + user);
            answer.put("access_token", "qq-" + user);
            answer.put("expires_in", 7776000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(answer);
            }
        });
        return 0;
    }

    /**
     * The login above answers by itself, so no activity result is QQ's.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /**
     * Takes the shared link (params keyed by connect.share.QQShare) as if this machine's user had
     * sent it; QQ's share is not rebuilt, so no answer comes back.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
    }
}
