package com.duowan.dnf.discover;

import android.view.View;

import com.ali.fixHelper;

/**
 * Back button listener that reaches its activity through this$0.
 */
class LiveActivity$1 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{13138, 13139});
    }

    LiveActivity$1(LiveActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        this$0.onBackPressed();
    }
    LiveActivity this$0;
}
