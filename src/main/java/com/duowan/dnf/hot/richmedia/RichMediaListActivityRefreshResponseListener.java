/*
 * Handles the answer to a pull-down refresh. It stores the answer, turns standalone items into
 * one-cell rows, and then posts RichMediaListActivityRefreshRunnable, which reads the stored
 * answer on the UI thread.
 */
package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;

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
        // Done before posting, because getView expects every non-container item to carry a
        // one-element set.
        RichMediaListActivityResponseListener.oneCellRows(response, new RichMediaListActivityRefreshTypeToken(this).getType());
        refreshHandler.activity.runOnUiThread(new RichMediaListActivityRefreshRunnable(this));
    }
}
