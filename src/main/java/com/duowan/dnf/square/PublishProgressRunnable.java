/*
 * Re-enables the publish button once the publish answer has arrived, whether the publish succeeded
 * or not. PublishResponseListener posts it to the UI thread ahead of the runnable that handles the
 * answer.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.R;

class PublishProgressRunnable implements Runnable {
    PublishResponseListener publishResponseListener;

    static {
         fixHelper.fixfunc(new int[]{13607, 13608});
    }

    PublishProgressRunnable(PublishResponseListener publishResponseListener){
         this.publishResponseListener=publishResponseListener;
    }
    @Override
    public void run() {
        // the answer came: the publish button works again
        publishResponseListener.publishClickListener.publishTopicActivity.findViewById(R.id.publish_submit_btn).setEnabled(true);
    }
}
