package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.Gson;

/**
 * Reached from the pull-to-refresh handler, not the activity. It implements the next-page
 * interface, unlike the refresh listener.
 */
class RichMediaListActivityNextPageResponseListener implements RichMediaModel.NextRichMediaCustomListResponsListner {
    RichMediaListActivityRefreshHandler refreshHandler;
    // the answer, for the runnable that shows it
    RichMediaModel.RichMediaCustomListResponser response;
    RichMediaListActivityNextPageResponseListener(RichMediaListActivityRefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }

    @Override
    public void onResponse(RichMediaModel.RichMediaCustomListResponser response) {
        this.response = response;
        if (response.status == 200) {
            Gson gson = new Gson();
            for (RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm : response.result.list) {
                if (!"container".equals(rm.type)) {
                    // an item of its own is a row with one cell, tapped like a container's cell
                    rm.set = gson.fromJson("[" + gson.toJson(rm) + "]", new RichMediaListActivityNextPageTypeToken(this).getType());
                }
            }
        }
        refreshHandler.activity.runOnUiThread(new RichMediaListActivityNextPageRunnable(this));
    }
}
