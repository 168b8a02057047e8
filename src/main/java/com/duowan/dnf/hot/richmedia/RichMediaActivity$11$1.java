/*
 * Runnable posted to the UI thread by the refresh listener. It renders the fresh detail answer
 * through the same show routine the first load uses, so both paths fill the page identically.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

class RichMediaActivity$11$1 implements Runnable {
    final RichMediaActivity$11 this$1;
    final RichMediaModel.RichMediaDetailReponser val$responser;

    static {
        fixHelper.fixfunc(new int[]{12217, 12218});
    }

    RichMediaActivity$11$1(RichMediaActivity$11 outer, RichMediaModel.RichMediaDetailReponser responser) {
        this.this$1 = outer;
        this.val$responser = responser;
    }

    @Override
    public void run() {
        RichMediaActivity$2$1.show(this$1.this$0, val$responser);
    }
}
