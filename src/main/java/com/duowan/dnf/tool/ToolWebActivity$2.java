package com.duowan.dnf.tool;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * WebViewClient for the tool page, bound to the activity held in this$0. Web links load in the
 * page; a link that leaves the web (another app's scheme) is first asked about in a dialog.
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
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        this$0.runOnUiThread(new ToolWebActivity$2$1(this, url));
        return true;
    }

    /**
     * A page whose certificate fails is not shown.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
