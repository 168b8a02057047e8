/*
 * Sends the topic form when the publish button is tapped. It checks login and the fields, builds
 * the rich-media list from PublishTopicActivity's inner Rm classes, disables the button and calls
 * TopicModel.publishTopic2Rm with a PublishResponseListener. That listener re-enables the button
 * and reports the result through PublishProgressRunnable and PublishResponseRunnable.
 */
package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.ui.OcToast;

import java.util.ArrayList;

class PublishClickListener implements View.OnClickListener {
    PublishTopicActivity publishTopicActivity;

    static {
         fixHelper.fixfunc(new int[]{3776, 3777});
    }

    PublishClickListener(PublishTopicActivity publishTopicActivity){
         this.publishTopicActivity=publishTopicActivity;
    }
    @Override
    public void onClick(View v) {
        // The form as rich media: the title, the text, then each uploaded image. An empty title, or
        // neither text nor image, is refused. The button waits while the topic is sent.
        PublishTopicActivity activity = publishTopicActivity;
        // With no user info the login view opens and nothing is sent.
        if (GeziCommonTool.getUserInfo(activity) == null) {
            GeziCommonTool.showLoginView(activity);
            return;
        }
        // trim makes a field holding only spaces count as empty.
        String title = activity.titleField.getText().toString().trim();
        String content = activity.contentField.getText().toString().trim();
        // && binds before ||, so the test reads: empty title, or (empty text and no images). For
        // example, title "A" with empty text and one image passes.
        if (title.equals("") || content.equals("") && activity.uploadImgArray.isEmpty()) {
            OcToast.showWarning(activity, activity.getString(R.string.publish_empty));
            return;
        }
        // A raw list, because it holds three unrelated item types; the order is title, text, then
        // the images in upload order.
        ArrayList richMedias = new ArrayList();
        // The Rm classes are inner classes, so they are built through the activity instance.
        PublishTopicActivity.RmTitle rmTitle = activity.new RmTitle();
        rmTitle.type = "title";
        rmTitle.content = title;
        rmTitle.sectionName = "title";
        richMedias.add(rmTitle);
        PublishTopicActivity.RmContent rmContent = activity.new RmContent();
        rmContent.type = "text";
        rmContent.content = content;
        rmContent.sectionName = "content";
        richMedias.add(rmContent);
        for (String url : activity.uploadImgArray) {
            PublishTopicActivity.RmImage rmImage = activity.new RmImage();
            rmImage.type = "image";
            rmImage.image = url;
            rmImage.sectionName = "image";
            richMedias.add(rmImage);
        }
        // Disabled so a second tap cannot send the topic twice while the request is pending;
        // PublishProgressRunnable enables it again.
        v.setEnabled(false);
        activity.topicModel.publishTopic2Rm(richMedias, "", "", new PublishResponseListener(this));
    }
}
