/*
 * Handles the answer to a next page requested by a pull-up. It stores the answer, turns standalone
 * items into one-cell rows, and then posts RichMediaListActivityNextPageRunnable, which reads the
 * stored answer and appends the page.
 */
package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;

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
        // The conversion must come before posting, since getView reads rm.set.get(0) for every
        // non-container row.
        RichMediaListActivityResponseListener.oneCellRows(response, new RichMediaListActivityNextPageTypeToken(this).getType());
        refreshHandler.activity.runOnUiThread(new RichMediaListActivityNextPageRunnable(this));
    }
}
