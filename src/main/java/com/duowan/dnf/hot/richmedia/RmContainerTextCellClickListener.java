package com.duowan.dnf.hot.richmedia;

import android.view.View;

import com.duowan.dnf.model.RichMediaModel;

/**
 * Same fields and constructor as RmContainerImageCellClickListener, for a cell with text and no image: a
 * tap hands the cell's link to the container listener.
 */
class RmContainerTextCellClickListener implements View.OnClickListener {
    RichMediaView.RmContainerView rmContainerView ;
    RichMediaView richMediaView ;
    RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set set;

    static {
        com.ali.fixHelper.fixfunc(new int[]{13268, 13269});
    }
    RmContainerTextCellClickListener(RichMediaView.RmContainerView rmContainerView,RichMediaView richMediaView
            ,RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set set) {
        this.rmContainerView = rmContainerView;
        this.richMediaView = richMediaView;
        this.set = set;
    }

    @Override
    public void onClick(View v) {
        if (set.link_url != null && !set.link_url.equals("") && richMediaView.onClickContainerListener != null) {
            richMediaView.onClickContainerListener.OnClickLink(set.link_url);
        }
    }
}
