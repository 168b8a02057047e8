/*
 * Detail-reply listener for the dialog page. It does no caching and only moves the answer onto the
 * UI thread, because Android views may be changed only there.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

class RichMediaDialogActivity$2 implements RichMediaModel.RichMediaDetailResponsListner {
    final RichMediaDialogActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{4884, 4885});
    }

    RichMediaDialogActivity$2(RichMediaDialogActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onResponse(RichMediaModel.RichMediaDetailReponser responser) {
        this$0.runOnUiThread(new RichMediaDialogActivity$2$1(this, responser));
    }
}
