package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.Gson;

/**
 * Next-page callback for scroll-driven loads. The pull-up path has its own listener.
 */
class RichMediaListActivityScrollResponseListener implements RichMediaModel.NextRichMediaCustomListResponsListner {
    RichMediaListActivityScrollListener scrollListener;
    // the answer, for the runnable that shows it
    RichMediaModel.RichMediaCustomListResponser response;
    RichMediaListActivityScrollResponseListener(RichMediaListActivityScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
    @Override
    public void onResponse(RichMediaModel.RichMediaCustomListResponser response) {
        this.response = response;
        if (response.status == 200) {
            Gson gson = new Gson();
            for (RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm : response.result.list) {
                if (!"container".equals(rm.type)) {
                    // an item of its own is a row with one cell, tapped like a container's cell
                    rm.set = gson.fromJson("[" + gson.toJson(rm) + "]", new RichMediaListActivityScrollTypeToken(this).getType());
                }
            }
        }
        scrollListener.activity.runOnUiThread(new RichMediaListActivityScrollRunnable(this));
    }
}
