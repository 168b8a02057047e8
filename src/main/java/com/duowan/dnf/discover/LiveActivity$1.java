package com.duowan.dnf.discover;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that reaches its activity through this$0. The handling is native.
 */
class LiveActivity$1 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{13138, 13139});
    }

    LiveActivity$1(LiveActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(View view);
    LiveActivity this$0;
}
