package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;

/**
 * Publish-button handler. PublishResponseListener keeps a reference to it.
 */
class PublishClickListener implements View.OnClickListener {
    PublishTopicActivity publishTopicActivity;

    static {
         fixHelper.fixfunc(new int[]{3776, 3777});
    }

    PublishClickListener(PublishTopicActivity publishTopicActivity){
         this.publishTopicActivity=publishTopicActivity;
    }
    @Override
    public native void onClick(View v);
}
