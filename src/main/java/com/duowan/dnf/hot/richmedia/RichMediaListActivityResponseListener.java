package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;

/**
 * First-page callback. The next-page and scroll paths use NextRichMediaCustomListResponsListner
 * instead.
 */
class RichMediaListActivityResponseListener implements RichMediaModel.RichMediaCustomListResponsListner {
    RichMediaListActivity activity;

    RichMediaListActivityResponseListener(RichMediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RichMediaModel.RichMediaCustomListResponser response) {
    }
}
