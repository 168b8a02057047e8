package com.duowan.dnf.tool;

import android.view.View;

import com.ali.fixHelper;

/**
 * The back button: one page back in the WebView, or out of the screen on its first page.
 */
class ToolWebActivity$1 implements View.OnClickListener {
    ToolWebActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11695, 11696});
    }

    ToolWebActivity$1(ToolWebActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        if (ToolWebActivity.access$000(this$0).canGoBack()) {
            ToolWebActivity.access$000(this$0).goBack();
        } else {
            this$0.finish();
        }
    }
}
