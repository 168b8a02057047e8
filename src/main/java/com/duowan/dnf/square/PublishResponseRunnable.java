/*
 * Shows the outcome of a publish request on the UI thread, using the answer that
 * PublishResponseListener received.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.model.TopicModel;
import com.duowan.dnf.ui.OcToast;

class PublishResponseRunnable implements Runnable {
    PublishResponseListener publishResponseListener;
    TopicModel.PublishTopic2RmResponser responser;

    static {
         fixHelper.fixfunc(new int[]{14358, 14359});
    }

    PublishResponseRunnable(PublishResponseListener publishResponseListener, TopicModel.PublishTopic2RmResponser responser){
         this.publishResponseListener=publishResponseListener;
         this.responser=responser;
    }
    @Override
    public void run() {
        // published, the form closes; otherwise the answer's msg says why
        PublishTopicActivity activity = publishResponseListener.publishClickListener.publishTopicActivity;
        // Only status 200 counts as success; the success toast is shown before finish closes the
        // form.
        if (responser.status == 200) {
            OcToast.showSuccess(activity, activity.getString(R.string.publish_success));
            activity.finish();
        } else {
            // Any other status shows the server's msg text as the warning, and the form stays open
            // with the user's input.
            OcToast.showWarning(activity, responser.msg);
        }
    }
}
