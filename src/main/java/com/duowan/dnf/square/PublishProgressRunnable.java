package com.duowan.dnf.square;

import com.ali.fixHelper;

/**
 * Unlike PublishResponseRunnable, it carries no responser, only the listener.
 */
class PublishProgressRunnable implements Runnable {
    PublishResponseListener publishResponseListener;

    static {
         fixHelper.fixfunc(new int[]{13607, 13608});
    }

    PublishProgressRunnable(PublishResponseListener publishResponseListener){
         this.publishResponseListener=publishResponseListener;
    }
    @Override
    public native void run();
}
