/*
 * Toggles the image-upload panel under the topic form from the image button, and hides the soft
 * keyboard whenever the panel opens so the two do not both take the lower part of the screen.
 */
package com.duowan.dnf.square;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;

class UploadClickListener implements View.OnClickListener {

    PublishTopicActivity publishTopicActivity;

    static {
         fixHelper.fixfunc(new int[]{3853, 3854});
    }

    UploadClickListener(PublishTopicActivity publishTopicActivity){
         this.publishTopicActivity=publishTopicActivity;
    }
    @Override
    public void onClick(View v) {
        // the image button shows or hides the upload panel; shown, it takes the keyboard's place
        PublishTopicActivity activity = publishTopicActivity;
        // TopicFocusChangeListener also clears isShowUpload, so the toggle starts from the panel's
        // real state.
        activity.isShowUpload = !activity.isShowUpload;
        activity.uploadView.setVisibility(activity.isShowUpload ? View.VISIBLE : View.GONE);
        if (activity.isShowUpload) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding the panel does not bring the keyboard back; the user taps a field for that.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
