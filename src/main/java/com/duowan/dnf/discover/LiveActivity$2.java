package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.model.StreamModel;

/**
 * Receives the stream list response. Handling is native, and the activity is reached through
 * this$0.
 */
class LiveActivity$2 implements StreamModel.StreamListResponsListner {

    static {
        fixHelper.fixfunc(new int[]{13124, 13125});
    }

    LiveActivity$2(LiveActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onResponse(StreamModel.LiveListResponser liveListResponser);

    LiveActivity this$0;
}
