package cn.pedant.SafeWebViewBridge;

import android.webkit.WebView;

import org.json.JSONArray;

import java.util.Arrays;

/**
 * Stand-in for SafeWebViewBridge's JsCallback (the library is not served): a function that the
 * page passed to a bridge method. apply calls it in the page with the arguments given; one that is
 * not made permanent can be applied once only.
 */
public class JsCallback {
    private final WebView webView;
    private final String name;
    private final int index;
    private boolean permanent;
    private boolean applied;

    JsCallback(WebView webView, String name, int index) {
        this.webView = webView;
        this.name = name;
        this.index = index;
    }

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    public void apply(Object... args) throws JsCallbackException {
        if (applied && !permanent) {
            throw new JsCallbackException("the callback " + index + " of " + name + " was applied already");
        }
        applied = true;
        webView.loadUrl("javascript:" + name + ".callback(" + index + "," + permanent + ","
                + new JSONArray(Arrays.asList(args)) + ");");
    }

    public static class JsCallbackException extends Exception {
        public JsCallbackException(String message) {
            super(message);
        }
    }
}
