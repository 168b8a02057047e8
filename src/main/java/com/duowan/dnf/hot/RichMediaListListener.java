package com.duowan.dnf.hot;

import com.ali.fixHelper;
import java.util.ArrayList;

import com.duowan.dnf.model.RichMediaModel;

/**
 * Handles the list response for the fragment it was built with, and keeps that fragment referenced
 * while it lives.
 */
class RichMediaListListener implements RichMediaModel.RichMediaListResponsListner {
    RichMediaModel.RichMediaListResponser response;
    HotItemFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6017, 6018});
    }

    RichMediaListListener(HotItemFragment fragment){
        this.fragment = fragment;
    }

    /**
     * The first page: the fixed rows first, their rmids kept in fixedRmids, then the normal rows
     * that are not among them.
     */
    @Override
    public void onResponse(RichMediaModel.RichMediaListResponser response) {
        this.response = response;
        fragment.getActivity().runOnUiThread(new RichMediaListRunnable(this));
    }

    /** Takes the answer into the screen's data; runs on the UI thread, before the screen is told. */
    void take() {
        showFirstPage(fragment, response);
    }

    static void showFirstPage(HotItemFragment fragment, RichMediaModel.RichMediaListResponser response) {
        if (response.status == 200) {
            ArrayList fixedRmids = HotItemFragment.access$100(fragment);
            ArrayList<RichMediaModel.RichMedia> rmList = new ArrayList<RichMediaModel.RichMedia>();
            fixedRmids.clear();
            if (response.result.list_fixed != null) {
                for (RichMediaModel.RichMedia rm : response.result.list_fixed) {
                    rmList.add(rm);
                    fixedRmids.add(rm.rmid);
                }
            }
            if (response.result.list_normal != null) {
                for (RichMediaModel.RichMedia rm : response.result.list_normal) {
                    if (!fixedRmids.contains(rm.rmid)) {
                        rmList.add(rm);
                    }
                }
            }
            HotItemFragment.access$202(fragment, rmList);
            HotItemFragment.access$402(fragment, response.result.page);
            HotItemFragment.access$502(fragment, response.result.pagetime);
        }
    }
}
