/*
 * Sends the Tool of a tapped tool cell to the host's tool listener.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

import com.duowan.dnf.model.RichMediaModel;

class RmToolClickListener implements View.OnClickListener {
    RichMediaView.RmToolView rmToolView;
    RichMediaView richMediaView;

    static {
        com.ali.fixHelper.fixfunc(new int[]{4247, 4248});
    }
    RmToolClickListener(RichMediaView.RmToolView rmToolView, RichMediaView richMediaView) {
        this.rmToolView = rmToolView;
        this.richMediaView = richMediaView;
    }

    @Override
    public void onClick(View v) {
        if (richMediaView.onClickToolItemListener != null) {
            // The Tool comes from the tag initRmContent set on the cell, not from rmToolView, so
            // the handler keeps no per-cell index.
            richMediaView.onClickToolItemListener.OnItemClick((RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Tool) v.getTag());
        }
    }
}
