package com.duowan.dnf.tool;

import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

/**
 * A tap on the caption shows or hides the head bar. The activity is reached through this$1.
 */
class PhotoActivity$2$2 implements View.OnClickListener {
    PhotoActivity$2 this$1;

    static {
        fixHelper.fixfunc(new int[]{2719, 2720});
    }

    PhotoActivity$2$2(PhotoActivity$2 adapter) {
        this.this$1 = adapter;
    }

    @Override
    public void onClick(View v) {
        RelativeLayout headBar = PhotoActivity.access$300(this$1.this$0);
        headBar.setVisibility(headBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
