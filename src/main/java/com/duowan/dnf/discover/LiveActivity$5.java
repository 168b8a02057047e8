package com.duowan.dnf.discover;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.lib.example.widget.media.IjkVideoView;

/**
 * OcVideoView back-click listener: closes the player. It receives an IjkVideoView argument and
 * reaches its activity through this$0.
 */
class LiveActivity$5 implements OcVideoView.OnClickBackListener {

    static {
        fixHelper.fixfunc(new int[]{13333, 13334});
    }

    LiveActivity$5(LiveActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(IjkVideoView ijkVideoView) {
        LiveActivity.access$500(this$0).stopPlay();
        LiveActivity.access$600(this$0).removeView(LiveActivity.access$500(this$0));
        LiveActivity.access$600(this$0).setVisibility(View.GONE);
        LiveActivity.access$502(this$0, null);
    }
    LiveActivity this$0;
}
