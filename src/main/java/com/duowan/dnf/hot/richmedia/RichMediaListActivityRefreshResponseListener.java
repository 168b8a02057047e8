package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.Gson;

/**
 * Uses the same first-page interface as RichMediaListActivityResponseListener, but reaches the
 * activity through refreshHandler.
 */
class RichMediaListActivityRefreshResponseListener implements RichMediaModel.RichMediaCustomListResponsListner {
    RichMediaListActivityRefreshHandler refreshHandler;
    // the answer, for the runnable that shows it
    RichMediaModel.RichMediaCustomListResponser response;

    RichMediaListActivityRefreshResponseListener(RichMediaListActivityRefreshHandler refreshHandler) {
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
                    rm.set = gson.fromJson("[" + gson.toJson(rm) + "]", new RichMediaListActivityRefreshTypeToken(this).getType());
                }
            }
        }
        refreshHandler.activity.runOnUiThread(new RichMediaListActivityRefreshRunnable(this));
    }
}
