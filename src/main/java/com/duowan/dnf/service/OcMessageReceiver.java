package com.duowan.dnf.service;

import android.content.Context;

import com.ali.fixHelper;
import com.alibaba.sdk.android.push.MessageReceiver;

import java.util.Map;

/**
 * 消息接收服务.
 */
public class OcMessageReceiver extends MessageReceiver {
    static {
        fixHelper.fixfunc(new int[]{14129, 14130, 14131});
    }

    public OcMessageReceiver() {
    }

    /**
     * extraMap is a Map here, but onNotificationOpened receives a String under the same name.
     */
    @Override
    protected native void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    @Override
    protected native void onNotificationOpened(Context context, String title, String summary, String extraMap);

    /**
     * Inner, non-static class, so each OcNoti needs an enclosing receiver instance to be created.
     */
    public class OcNoti{
         public String url;
        static {
            fixHelper.fixfunc(new int[]{12455, 1});
        }

        public OcNoti() {
        }
    }
}
