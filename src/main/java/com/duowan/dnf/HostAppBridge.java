package com.duowan.dnf;

import android.webkit.WebView;

import cn.pedant.SafeWebViewBridge.JsCallback;

import com.duowan.dnf.activity.WebViewFragment;

import de.greenrobot.event.EventBus;

/**
 * The page's "HostApp" object, which WebViewFragment injects: each static method is a function of
 * it, called with the page's WebView first. The WebView's tag is its WebViewFragment.
 */
public class HostAppBridge {

    /**
     * Keeps the page's function under the name; a JsCallbackEvent of that name calls it.
     */
    public static void addJsHandler(WebView webView, String name, JsCallback callback) {
        ((WebViewFragment) webView.getTag()).addJsHandler(name, callback);
    }

    public static void goBack(WebView webView) {
        EventBus.getDefault().post(new GoBackEvent());
    }

    /**
     * A page asked to go back.
     */
    public static class GoBackEvent {
    }

    /**
     * Calls the pages' functions kept under the name.
     */
    public static class JsCallbackEvent {
        public final String name;

        public JsCallbackEvent(String name) {
            this.name = name;
        }
    }
}
