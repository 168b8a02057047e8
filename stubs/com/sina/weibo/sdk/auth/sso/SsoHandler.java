package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

/**
 * Stand-in for the Weibo SDK's sign-in (the SDK is not served). It answers as the user of this
 * machine, who has authorised the app.
 */
public class SsoHandler {
    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    /**
     * The listener gets Weibo's answer on the main thread, as after Weibo's web page: a uid and
     * access_token made from this machine's user name.
     */
    public void authorizeWeb(final WeiboAuthListener listener) {
        final Bundle values = new Bundle();
        String user = System.getProperty("user.name");
        values.putString("uid", "wb-" + user);
        values.putString("access_token", "wb-" + user);
        values.putString("expires_in", "157679999");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(values);
            }
        });
    }
}
