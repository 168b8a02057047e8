package com.duowan.dnf;

import com.ali.fixHelper;
import com.duowan.dnf.model.AppModel;

class MainActivityResponseListener implements AppModel.AppbaseResponsListner {
    /**
     * Strong reference, so a response arriving late can still reach a destroyed activity.
     */
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5010, 5011});
    }

    MainActivityResponseListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public native void onResponse(AppModel.AppbaseResponser responser);
}
