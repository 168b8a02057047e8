package com.duowan.dnf.tool;

import android.view.View;

import com.ali.fixHelper;

/**
 * A tap on the shade around the sheet closes the share sheet held in this$0.
 */
class ShareActivity$1 implements View.OnClickListener {
    ShareActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{8078, 8079});
    }

    ShareActivity$1(ShareActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
