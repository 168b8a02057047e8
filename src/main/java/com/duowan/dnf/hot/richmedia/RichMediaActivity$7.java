package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Cache-button listener. It receives the RichMedia item the click refers to.
 */
class RichMediaActivity$7 implements RichMediaView.OnClickVideoCacheListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9673, 9674});
    }

    RichMediaActivity$7(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public native void OnClick(RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia);
}
