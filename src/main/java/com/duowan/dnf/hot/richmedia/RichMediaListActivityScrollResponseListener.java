/*
 * Handles the answer to a next page requested by scrolling. It stores the answer, turns standalone
 * items into one-cell rows, and then posts RichMediaListActivityScrollRunnable to append it.
 */
package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;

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
        // Done before posting, since getView reads rm.set.get(0) for every non-container row.
        RichMediaListActivityResponseListener.oneCellRows(response, new RichMediaListActivityScrollTypeToken(this).getType());
        scrollListener.activity.runOnUiThread(new RichMediaListActivityScrollRunnable(this));
    }
}
