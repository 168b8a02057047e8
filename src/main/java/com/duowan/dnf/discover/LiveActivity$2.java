package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.model.StreamModel;

/**
 * Receives the first page of streams, which become the list; the activity is reached through
 * this$0.
 */
class LiveActivity$2 implements StreamModel.StreamListResponsListner {
    StreamModel.LiveListResponser liveListResponser;

    static {
        fixHelper.fixfunc(new int[]{13124, 13125});
    }

    LiveActivity$2(LiveActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onResponse(StreamModel.LiveListResponser liveListResponser) {
        this.liveListResponser = liveListResponser;
        this$0.runOnUiThread(new LiveActivity$2$1(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        if (liveListResponser.status == 200) {
            LiveActivity.access$002(this$0, liveListResponser.result);
        }
    }

    LiveActivity this$0;
}
