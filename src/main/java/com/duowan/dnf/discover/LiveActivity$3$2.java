package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.model.StreamModel;

/**
 * Receives the first page again after a pull down: it replaces the list. Unlike LiveActivity$3$1,
 * this implements StreamListResponsListner rather than the next-page listener type.
 */
class LiveActivity$3$2 implements StreamModel.StreamListResponsListner {
    StreamModel.LiveListResponser liveListResponser;

    static {
        fixHelper.fixfunc(new int[]{8268, 8269});
    }

    LiveActivity$3$2(LiveActivity$3 parent) {
        this.this$1 = parent;
    }

    @Override
    public void onResponse(StreamModel.LiveListResponser liveListResponser) {
        this.liveListResponser = liveListResponser;
        this$1.this$0.runOnUiThread(new LiveActivity$3$2$1(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        LiveActivity activity = this$1.this$0;
        if (liveListResponser.status == 200) {
            LiveActivity.access$002(activity, liveListResponser.result);
            LiveActivity.access$202(activity, 1);
        }
    }

    LiveActivity$3 this$1;
}
