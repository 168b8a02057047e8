package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Holds its creating listener and one response. Both fields are final, so each run handles exactly
 * that response.
 */
class RichMediaDialogActivity$2$1 implements Runnable {
    final RichMediaDialogActivity$2 this$1;
    final RichMediaModel.RichMediaDetailReponser val$responser;

    static {
        fixHelper.fixfunc(new int[]{5294, 5295});
    }

    RichMediaDialogActivity$2$1(RichMediaDialogActivity$2 outer, RichMediaModel.RichMediaDetailReponser richMediaDetailReponser) {
        this.this$1 = outer;
        this.val$responser = richMediaDetailReponser;
    }

    @Override
    public native void run();
}
