package com.duowan.dnf.tool;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * WebViewClient for the tool page, bound to the activity held in this$0.
 */
class ToolWebActivity$2 extends WebViewClient {
    ToolWebActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11725, 11726, 11727, 11728});
    }

    ToolWebActivity$2(ToolWebActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Both overloads are declared because newer platform versions call the request variant and
     * older ones call the string variant.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

    @Override
    public native void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);
}
