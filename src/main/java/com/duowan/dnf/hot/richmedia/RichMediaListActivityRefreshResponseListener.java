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
            for (RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm : response.result.list) {
                if ("container".equals(rm.type)) {
                    rm.set = new Gson().fromJson(rm.content, new RichMediaListActivityRefreshTypeToken(this).getType());
                }
            }
        }
        refreshHandler.activity.runOnUiThread(new RichMediaListActivityRefreshRunnable(this));
    }
}
