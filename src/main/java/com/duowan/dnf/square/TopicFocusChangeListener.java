/*
 * Hides the image-upload panel when the title or content field gains focus; losing focus changes
 * nothing.
 */
package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;

class TopicFocusChangeListener implements View.OnFocusChangeListener {
    PublishTopicActivity publishTopicActivity;

    static {
         fixHelper.fixfunc(new int[]{3916, 3917});
    }

    TopicFocusChangeListener(PublishTopicActivity publishTopicActivity){
         this.publishTopicActivity=publishTopicActivity;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // a field taking focus brings the keyboard, so the upload panel goes
        if (hasFocus) {
            // Cleared together with the visibility so that UploadClickListener's next toggle shows
            // the panel instead of hiding it again.
            publishTopicActivity.isShowUpload = false;
            publishTopicActivity.uploadView.setVisibility(View.GONE);
        }
    }
}
