package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;

/**
 * Bound to one UploadAdapter, which in turn holds its enclosing PublishTopicActivity.
 */
class UploadAdapterClickListener implements View.OnClickListener {
    PublishTopicActivity.UploadAdapter uploadAdapter;

    static {
         fixHelper.fixfunc(new int[]{688, 689});
    }

    UploadAdapterClickListener(PublishTopicActivity.UploadAdapter uploadAdapter){
         this.uploadAdapter=uploadAdapter;
    }
    @Override
    public native void onClick(View v);
}
