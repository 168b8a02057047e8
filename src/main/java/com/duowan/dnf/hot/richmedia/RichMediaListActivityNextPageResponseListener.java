package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;

/**
 * Reached from the pull-to-refresh handler, not the activity. It implements the next-page
 * interface, unlike the refresh listener.
 */
class RichMediaListActivityNextPageResponseListener implements RichMediaModel.NextRichMediaCustomListResponsListner {
    RichMediaListActivityRefreshHandler refreshHandler;
    RichMediaListActivityNextPageResponseListener(RichMediaListActivityRefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }

    @Override
    public void onResponse(RichMediaModel.RichMediaCustomListResponser response) {
    }
}
