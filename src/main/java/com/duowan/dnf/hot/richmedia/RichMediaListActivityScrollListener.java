/*
 * Asks for the next page when the last row scrolls into view. It shares isLoading, isFoot and
 * pageIndex with the pull-up handler, so only one next-page request runs at a time.
 */
package com.duowan.dnf.hot.richmedia;

import android.widget.AbsListView;

class RichMediaListActivityScrollListener implements AbsListView.OnScrollListener {
    RichMediaListActivity activity;
    RichMediaListActivityScrollListener(RichMediaListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: with 10 rows, the first visible at 6 and 4 visible, 6+4 equals 10, so page
        // pageIndex+1 is requested. totalItemCount > 0 stops an empty list from matching, since
        // 0+0 equals 0.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount && activity.autoNextLoad
                && !activity.isLoading && activity.isFoot == 0) {
            activity.isLoading = true;
            activity.richMediaModel.nextRichMediaCustomList(activity.api_params_str, activity.pageIndex + 1,
                    new RichMediaListActivityScrollResponseListener(this));
        }
    }
}
