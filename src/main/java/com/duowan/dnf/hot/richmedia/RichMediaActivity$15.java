/*
 * Back button of the in-page video player. It stops playback, detaches the player from the page
 * layout and clears the activity's reference, the same three steps onBackPressed takes.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.lib.OcVideoView;
import com.duowan.dnf.lib.example.widget.media.IjkVideoView;

class RichMediaActivity$15 implements OcVideoView.OnClickBackListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14342, 14343});
    }

    RichMediaActivity$15(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(IjkVideoView ijkVideoView) {
        OcVideoView ocVideoView = RichMediaActivity.access$1300(this$0);
        ocVideoView.stopPlay();
        RichMediaActivity.access$1400(this$0).removeView(ocVideoView);
        // Clearing the field matters because onBackPressed, onPause and onConfigurationChanged all
        // test it for null to decide whether a player is open.
        RichMediaActivity.access$1302(this$0, null);
    }
}
