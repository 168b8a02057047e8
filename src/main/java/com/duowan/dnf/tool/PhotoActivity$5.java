package com.duowan.dnf.tool;

import android.view.View;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;

/**
 * The original-size button: the current photo loads from its original link, and the button goes.
 */
class PhotoActivity$5 implements View.OnClickListener {
    PhotoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{3721, 3722});
    }

    PhotoActivity$5(PhotoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        Glide.with(this$0).load(PhotoActivity.access$000(this$0)).into(PhotoActivity.access$400(this$0));
        PhotoActivity.access$600(this$0).setVisibility(View.GONE);
    }
}
