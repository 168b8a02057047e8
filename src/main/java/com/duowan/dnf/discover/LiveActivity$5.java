package com.duowan.dnf.discover;

import com.ali.fixHelper;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.lib.example.widget.media.IjkVideoView;

/**
 * OcVideoView back-click listener. It receives an IjkVideoView argument and reaches its activity
 * through this$0.
 */
class LiveActivity$5 implements OcVideoView.OnClickBackListenrt {

    static {
        fixHelper.fixfunc(new int[]{13333, 13334});
    }

    LiveActivity$5(LiveActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(IjkVideoView ijkVideoView);
    LiveActivity this$0;
}
