package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler holding the activity. It is a separate class from ChosenImageClickListener, though
 * both take the activity.
 */
class UploadClickListener implements View.OnClickListener {

    PublishTopicActivity publishTopicActivity;

    static {
         fixHelper.fixfunc(new int[]{3853, 3854});
    }

    UploadClickListener(PublishTopicActivity publishTopicActivity){
         this.publishTopicActivity=publishTopicActivity;
    }
    @Override
    public native void onClick(View v);
}
