/*
 * Detail-reply listener used by refreshRm. Unlike the first-load listener it writes nothing to the
 * cache; it only moves the answer to the UI thread before rendering.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

class RichMediaActivity$11 implements RichMediaModel.RichMediaDetailResponsListner {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13999, 14000});
    }

    RichMediaActivity$11(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onResponse(RichMediaModel.RichMediaDetailReponser responser) {
        this$0.runOnUiThread(new RichMediaActivity$11$1(this, responser));
    }
}
