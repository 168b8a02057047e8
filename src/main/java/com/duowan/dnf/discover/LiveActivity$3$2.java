package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.model.StreamModel;

/**
 * Unlike LiveActivity$3$1, this implements StreamListResponsListner rather than the next-page
 * listener type.
 */
class LiveActivity$3$2 implements StreamModel.StreamListResponsListner {

    static {
        fixHelper.fixfunc(new int[]{8268, 8269});
    }

    LiveActivity$3$2(LiveActivity$3 parent) {
        this.this$1 = parent;
    }

    @Override
    public native void onResponse(StreamModel.LiveListResponser liveListResponser);

    LiveActivity$3 this$1;
}
