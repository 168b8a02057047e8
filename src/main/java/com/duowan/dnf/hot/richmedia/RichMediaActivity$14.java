/*
 * Handles the is-collected query that toolViewInit sends when the page starts. Unlike the add and
 * cancel listeners it always overwrites the flag, so any non-200 reply, errors included, sets it
 * to false before the redraw.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.model.BaseModel;
import com.duowan.dnf.model.CollectModel;

/**
 * Is-collected reply listener: status 200 means the page is collected.
 */
class RichMediaActivity$14 implements CollectModel.IsOnCollectResponsListner {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14327, 14328});
    }

    RichMediaActivity$14(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onResponse(final BaseModel.Responser responser) {
        RichMediaActivity.access$702(this$0, responser.status == 200);
        this$0.runOnUiThread(new RichMediaActivity$14$1(this));
    }
}
