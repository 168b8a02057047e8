/*
 * Handles taps on image, photo, link and taobao tiles by calling OnClickLink or OnClick on the
 * host's image listener.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

import com.duowan.dnf.model.RichMediaModel;

class RmImageClickListener implements View.OnClickListener{
    RichMediaView.RmImageView rmImageView ;
    RichMediaView richMediaView ;
    RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm ;

    static {
        com.ali.fixHelper.fixfunc(new int[]{6735, 6736});
    }
    RmImageClickListener(RichMediaView.RmImageView rmImageView,
                         RichMediaView richMediaView,
                         RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm){
        this.rmImageView = rmImageView;
        this.richMediaView = richMediaView;
        this.rm = rm;
    }
    @Override
    public void onClick(View v) {
        // Without an image listener a tap does nothing.
        if (richMediaView.onClickRmImageListener == null) {
            return;
        }
        // A null or empty link falls back to OnClick with rm.image, as for a photo with no
        // link_url.
        if (rm.link_url != null && !rm.link_url.equals("")) {
            richMediaView.onClickRmImageListener.OnClickLink(rm.link_url);
        } else {
            richMediaView.onClickRmImageListener.OnClick(rm.image);
        }
    }
}
