package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.TopicModel;

/**
 * Carries the response into run(). The responser is stored as given, so a null reaches run()
 * unchanged.
 */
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
    public native void run();
}
