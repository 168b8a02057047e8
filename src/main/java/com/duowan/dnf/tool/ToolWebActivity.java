package com.duowan.dnf.tool;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseActivity;

/**
 * Activity hosting a WebView: the page of extra "urlStr" under a title bar (extra "titleName").
 * Its listeners reach the WebView through access$000, and urlStr holds the URL string.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_web);
        urlStr = getIntent().getStringExtra("urlStr");
        ((TextView) findViewById(R.id.tool_web_title)).setText(getIntent().getStringExtra("titleName"));
        findViewById(R.id.tool_web_back).setOnClickListener(new ToolWebActivity$1(this));
        webView = (WebView) findViewById(R.id.tool_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ToolWebActivity$2(this));
        webView.loadUrl(urlStr);
    }
}
