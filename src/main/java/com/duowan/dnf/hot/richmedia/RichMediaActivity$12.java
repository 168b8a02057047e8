/*
 * Listener for the add-collect request. A status of 200 marks the page collected and any other
 * status leaves the flag untouched, but the button is redrawn on the UI thread either way.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.model.BaseModel;
import com.duowan.dnf.model.CollectModel;

class RichMediaActivity$12 implements CollectModel.AddCollectResponsListner {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14013, 14014});
    }

    RichMediaActivity$12(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onResponse(BaseModel.Responser responser) {
        if (responser.status == 200) {
            RichMediaActivity.access$702(this$0, true);
        }
        this$0.runOnUiThread(new RichMediaActivity$12$1(this));
    }
}
