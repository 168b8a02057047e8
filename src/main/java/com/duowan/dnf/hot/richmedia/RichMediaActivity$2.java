/*
 * Listener for the first-load detail request from onCreate. On status 200 it saves the result as
 * JSON under "rm" plus the page id, then hands the answer to the UI thread for display.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.lib.ACache;
import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.Gson;

class RichMediaActivity$2 implements RichMediaModel.RichMediaDetailResponsListner {
    final RichMediaActivity this$0;
    final ACache val$mCache;
    final Gson val$gson;

    static {
        fixHelper.fixfunc(new int[]{9112, 9113});
    }

    RichMediaActivity$2(RichMediaActivity outer, ACache aCache, Gson gson) {
        this.this$0 = outer;
        this.val$mCache = aCache;
        this.val$gson = gson;
    }

    @Override
    public void onResponse(RichMediaModel.RichMediaDetailReponser responser) {
        if (responser.status == 200) {
            // This key must match the lookup key in onCreate exactly, or the saved page would
            // never be found on the next visit.
            val$mCache.put("rm" + RichMediaActivity.access$100(this$0), val$gson.toJson(responser.result));
        }
        this$0.runOnUiThread(new RichMediaActivity$2$1(this, responser));
    }
}
