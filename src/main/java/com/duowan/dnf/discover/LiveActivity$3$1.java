package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.model.StreamModel;

/**
 * Receives the next page of streams, which are added to the list. It is built with the pull handler
 * LiveActivity$3 as its parent.
 */
class LiveActivity$3$1 implements StreamModel.NextStreamListResponsListner {
    StreamModel.LiveListResponser liveListResponser;

    static {
        fixHelper.fixfunc(new int[]{8281, 8282});
    }

    LiveActivity$3$1(LiveActivity$3 parent) {
        this.this$1 = parent;
    }

    @Override
    public void onResponse(StreamModel.LiveListResponser liveListResponser) {
        this.liveListResponser = liveListResponser;
        this$1.this$0.runOnUiThread(new LiveActivity$3$1$1(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        LiveActivity activity = this$1.this$0;
        if (liveListResponser.status == 200 && liveListResponser.result.size() > 0) {
            LiveActivity.access$000(activity).addAll(liveListResponser.result);
            LiveActivity.access$202(activity, LiveActivity.access$200(activity) + 1);
        }
    }

    LiveActivity$3 this$1;
}
