package com.duowan.dnf.service;

import com.ali.fixHelper;
import com.duowan.dnf.model.AppModel;

/**
 * Receives AppModel responses. It keeps only the runnable passed to its constructor.
 */
class AppbaseServiceResponseListener implements AppModel.AppbaseResponsListner {
    AppbaseServiceRunnable runnable;

    static {
        fixHelper.fixfunc(new int[]{8407, 8408});
    }

    AppbaseServiceResponseListener(AppbaseServiceRunnable runnable){
        this.runnable=runnable;
    }

    @Override
    public native void onResponse(AppModel.AppbaseResponser responser);
}
