/*
 * Listener for the cancel-collect request. Status 200 clears collectState; on any other status the
 * flag stays true, so the button keeps showing collected when the UI-thread redraw runs.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.model.BaseModel;
import com.duowan.dnf.model.CollectModel;

class RichMediaActivity$13 implements CollectModel.CancelCollectResponsListner {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14032, 14033});
    }

    RichMediaActivity$13(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onResponse(BaseModel.Responser responser) {
        if (responser.status == 200) {
            RichMediaActivity.access$702(this$0, false);
        }
        this$0.runOnUiThread(new RichMediaActivity$13$1(this));
    }
}
