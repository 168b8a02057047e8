package com.duowan.dnf.tool;

import android.os.Bundle;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.duowan.dnf.base.BaseActivity;

/**
 * Activity hosting a WebView. Its listeners reach the WebView through access$000, and urlStr holds
 * the URL string.
 */
public class ToolWebActivity extends BaseActivity {
    private WebView webView;
    private String urlStr;

    static {
        fixHelper.fixfunc(new int[]{7628, 7629});
    }

    // Accessor used by the separately compiled listener classes
    static WebView access$000(ToolWebActivity activity) {
        return activity.webView;
    }

    public ToolWebActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
