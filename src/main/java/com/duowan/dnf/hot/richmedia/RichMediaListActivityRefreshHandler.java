/*
 * Pull-to-refresh handler for the list frame. Pulling down reloads the first page, and pulling up
 * asks for the page after pageIndex. Each answer comes back through its own listener and is
 * applied on the UI thread.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

class RichMediaListActivityRefreshHandler extends PtrDefaultHandler2 {
    RichMediaListActivity activity;
    RichMediaListActivityRefreshHandler(RichMediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
        // Both must hold: isFoot is 0, and PtrDefaultHandler2's own check allows loading more.
        return activity.isFoot == 0 && super.checkCanDoLoadMore(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Asks for the first page again; its runnable ends the refresh and resets pageIndex to 1.
        activity.richMediaModel.richMediaCustomList(activity.api_params_str,
                new RichMediaListActivityRefreshResponseListener(this));
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        // not while the scroll's load of the same page is under way
        if (activity.autoNextLoad && !activity.isLoading) {
            activity.isLoading = true;
            // Example: with pageIndex 2, this asks for page 3 and sets isLoading so the scroll
            // listener does not send the same request.
            activity.richMediaModel.nextRichMediaCustomList(activity.api_params_str, activity.pageIndex + 1,
                    new RichMediaListActivityNextPageResponseListener(this));
        }
    }
}
