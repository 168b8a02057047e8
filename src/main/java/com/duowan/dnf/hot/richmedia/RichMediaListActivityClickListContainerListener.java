/*
 * Receives the link_url of a tapped row or cell from the list view and passes it, together with
 * the activity, to GeziCommonTool.startActivityWithLink.
 */
package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.lib.GeziCommonTool;

class RichMediaListActivityClickListContainerListener implements RichMediaListView.OnClickListContainerListener {
    RichMediaListActivity activity;
    RichMediaListActivityClickListContainerListener(RichMediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClickLink(String url) {
        GeziCommonTool.startActivityWithLink(url, activity);
    }
}
