/*
 * Handles a tap on a container cell that has an image. A non-empty link_url goes to the container
 * listener; otherwise the image URL goes to OnClick on the image listener.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

import com.duowan.dnf.model.RichMediaModel;

class RmContainerImageCellClickListener implements View.OnClickListener {
    RichMediaView.RmContainerView rmContainerView ;
    RichMediaView richMediaView ;
    RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set set;

    static {
        com.ali.fixHelper.fixfunc(new int[]{13331, 13332});
    }
    RmContainerImageCellClickListener(RichMediaView.RmContainerView rmContainerView,RichMediaView richMediaView
            ,RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set set) {
        this.rmContainerView = rmContainerView;
        this.richMediaView = richMediaView;
        this.set = set;
    }

    @Override
    public void onClick(View v) {
        // The link takes priority even when no container listener is set, in which case the tap
        // does nothing instead of falling back to the image.
        if (set.link_url != null && !set.link_url.equals("")) {
            if (richMediaView.onClickContainerListener != null) {
                richMediaView.onClickContainerListener.OnClickLink(set.link_url);
            }
        } else if (richMediaView.onClickRmImageListener != null) {
            richMediaView.onClickRmImageListener.OnClick(set.image);
        }
    }
}
