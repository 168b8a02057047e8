/*
 * Receives TopicModel's answer to a publish request and hands the work to the UI thread, where the
 * views are changed.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.TopicModel;

class PublishResponseListener implements TopicModel.PublishTopic2RmResponsListner {
    PublishClickListener publishClickListener;

    static {
         fixHelper.fixfunc(new int[]{9092, 9093});
    }

    PublishResponseListener(PublishClickListener publishClickListener){
         this.publishClickListener=publishClickListener;
    }
    @Override
    public void onResponse(TopicModel.PublishTopic2RmResponser publishTopic2RmResponser) {
        PublishTopicActivity activity = publishClickListener.publishTopicActivity;
        // Posted first, so the button is enabled again before the answer is shown or the activity
        // finishes; the two runnables run in this order.
        activity.runOnUiThread(new PublishProgressRunnable(this));
        activity.runOnUiThread(new PublishResponseRunnable(this, publishTopic2RmResponser));
    }
}
