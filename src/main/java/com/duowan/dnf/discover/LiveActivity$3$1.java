package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.model.StreamModel;

/**
 * Receives the next-page stream response. It is built with the pull handler LiveActivity$3 as its
 * parent.
 */
class LiveActivity$3$1 implements StreamModel.NextStreamListResponsListner {

    static {
        fixHelper.fixfunc(new int[]{8281, 8282});
    }

    LiveActivity$3$1(LiveActivity$3 parent) {
        this.this$1 = parent;
    }

    @Override
    public native void onResponse(StreamModel.LiveListResponser liveListResponser);

    LiveActivity$3 this$1;
}
