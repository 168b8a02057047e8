package com.duowan.dnf.hot;

import com.ali.fixHelper;
import java.util.ArrayList;

import com.duowan.dnf.model.RichMediaModel;

/**
 * Handles the list response for a pull-down refresh started by the given handler.
 */
class RefreshRichMediaListListener implements RichMediaModel.RichMediaListResponsListner {
    PtrRefreshHandler handler;

    static {
        fixHelper.fixfunc(new int[]{3025, 3026});
    }

    RefreshRichMediaListListener(PtrRefreshHandler handler){
        this.handler = handler;
    }

    /**
     * Replaces the rows as the first page does, and lets the list load further pages again.
     */
    @Override
    public void onResponse(RichMediaModel.RichMediaListResponser response) {
        HotItemFragment fragment = handler.fragment;
        if (response.status == 200) {
            ArrayList fixhArray = HotItemFragment.access$100(fragment);
            ArrayList<RichMediaModel.RichMedia> rmList = new ArrayList<RichMediaModel.RichMedia>();
            fixhArray.clear();
            if (response.result.list_fixed != null) {
                for (RichMediaModel.RichMedia rm : response.result.list_fixed) {
                    rmList.add(rm);
                    fixhArray.add(rm.rmid);
                }
            }
            if (response.result.list_normal != null) {
                for (RichMediaModel.RichMedia rm : response.result.list_normal) {
                    if (!fixhArray.contains(rm.rmid)) {
                        rmList.add(rm);
                    }
                }
            }
            HotItemFragment.access$202(fragment, rmList);
            HotItemFragment.access$302(fragment, false);
            HotItemFragment.access$402(fragment, response.result.page);
            HotItemFragment.access$502(fragment, response.result.pagetime);
        }
        fragment.getActivity().runOnUiThread(new RefreshRichMediaRunnable(this));
    }
}
