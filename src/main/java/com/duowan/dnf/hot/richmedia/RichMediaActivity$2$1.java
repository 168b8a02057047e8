package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Holds the listener that created it and the response it was given. Both fields are final, so they
 * are fixed once built.
 */
class RichMediaActivity$2$1 implements Runnable {
    final RichMediaActivity$2 this$1;
    final RichMediaModel.RichMediaDetailReponser val$responser;

    static {
        fixHelper.fixfunc(new int[]{8273, 8274});
    }

    RichMediaActivity$2$1(RichMediaActivity$2 outer, RichMediaModel.RichMediaDetailReponser richMediaDetailReponser) {
        this.this$1 = outer;
        this.val$responser = richMediaDetailReponser;
    }

    @Override
    public native void run();
}
