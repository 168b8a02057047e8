package com.duowan.dnf.tool;

import android.view.View;

import com.ali.fixHelper;

/**
 * The cancel button closes the share sheet held in this$0.
 */
class ShareActivity$2 implements View.OnClickListener {
    ShareActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{7660, 7661});
    }

    ShareActivity$2(ShareActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
