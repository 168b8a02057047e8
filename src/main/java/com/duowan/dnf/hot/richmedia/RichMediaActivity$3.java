/*
 * Passes a video tap from the content view to the activity's showPlayView, which opens a player
 * above the page for that item.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

class RichMediaActivity$3 implements RichMediaView.OnClickVideoListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9135, 9136});
    }

    RichMediaActivity$3(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void OnPlay(RichMediaModel.RichMediaDetailReponser.Result.RichMedia data) {
        this$0.showPlayView(data);
    }
}
