/*
 * Handles a tap on one of the definition buttons by marking only that button as selected and
 * restarting playback from the stream at the same index in OcVideoView.linkVideo.
 */
package com.duowan.dnf.lib;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

class DefinitionClickListener implements View.OnClickListener{
    static {
        fixHelper.fixfunc(new int[]{2828, 2829});
    }

    OcVideoView videoView;
    DefinitionClickListener(OcVideoView videoView){
        this.videoView = videoView;
    }
    @Override
    public void onClick(View v) {
        // The button's index matches its linkVideo entry because setVideoLink labels buttons by
        // that same index and hides any button beyond the list.
        int index = videoView.definitionBtnArray.indexOf(v);
        for (Button btn : videoView.definitionBtnArray) {
            btn.setSelected(btn == v);
        }
        videoView.setVideoUrl(videoView.linkVideo.get(index).url);
    }
}
