package com.duowan.dnf.hot;

import com.ali.fixHelper;

import com.duowan.dnf.model.RichMediaModel;

/**
 * Handles the next-list response. It reaches the fragment only through the handler it was given.
 */
class NextRichMediaListListener implements RichMediaModel.NextRichMediaListResponsListner{
    RichMediaModel.RichMediaListResponser response;
    PtrRefreshHandler handler;

    static {
        fixHelper.fixfunc(new int[]{2958, 2959});
    }

    NextRichMediaListListener(PtrRefreshHandler handler){
        this.handler = handler;
    }

    /**
     * Adds the page's normal rows that are not fixed rows; an empty page marks the end of the list.
     * firstNewPosition is the first new row.
     */
    @Override
    public void onResponse(RichMediaModel.RichMediaListResponser response) {
        this.response = response;
        HotItemFragment fragment = handler.fragment;
        int firstNewPosition = HotItemFragment.access$200(fragment).size();
        fragment.getActivity().runOnUiThread(new NextRichMediaRunnable(this, firstNewPosition));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        addPage(handler.fragment, response);
    }

    /** Adds a page's normal rows that are not fixed rows; an empty page marks the end of the list. */
    static void addPage(HotItemFragment fragment, RichMediaModel.RichMediaListResponser response) {
        if (response.status == 200) {
            if (response.result.list_normal == null || response.result.list_normal.size() == 0) {
                HotItemFragment.access$302(fragment, true);
            } else {
                for (RichMediaModel.RichMedia rm : response.result.list_normal) {
                    if (!HotItemFragment.access$100(fragment).contains(rm.rmid)) {
                        HotItemFragment.access$200(fragment).add(rm);
                    }
                }
                HotItemFragment.access$402(fragment, response.result.page);
                HotItemFragment.access$502(fragment, response.result.pagetime);
            }
        }
    }
}
