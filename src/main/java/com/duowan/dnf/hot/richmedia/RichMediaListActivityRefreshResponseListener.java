package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;

/**
 * Uses the same first-page interface as RichMediaListActivityResponseListener, but reaches the
 * activity through refreshHandler.
 */
class RichMediaListActivityRefreshResponseListener implements RichMediaModel.RichMediaCustomListResponsListner {
    RichMediaListActivityRefreshHandler refreshHandler;

    RichMediaListActivityRefreshResponseListener(RichMediaListActivityRefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }

    @Override
    public void onResponse(RichMediaModel.RichMediaCustomListResponser response) {
    }
}
