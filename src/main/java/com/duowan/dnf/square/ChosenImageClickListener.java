package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler holding the activity it was built for. The reference is not null-checked.
 */
class ChosenImageClickListener implements View.OnClickListener {
    PublishTopicActivity publishTopicActivity;

    static {
         fixHelper.fixfunc(new int[]{4056, 4057});
    }

    ChosenImageClickListener(PublishTopicActivity publishTopicActivity){
         this.publishTopicActivity=publishTopicActivity;
    }
    @Override
    public native void onClick(View view);
}
