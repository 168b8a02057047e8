/*
 * Opens the link of a tapped hot-list row. The position indexes the fragment's current rmList
 * directly, which matches because the adapter's rows are that list one to one, and
 * GeziCommonTool.startActivityWithLink decides where the link leads.
 */
package com.duowan.dnf.hot;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.RichMediaModel;

class HotItemFragmentItemClickListener implements AdapterView.OnItemClickListener {
    HotItemFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6073, 6074});
    }

    HotItemFragmentItemClickListener(HotItemFragment fragment){
        this.fragment = fragment;
    }
    /**
     * Opens what the row's link names.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RichMediaModel.RichMedia rm = (RichMediaModel.RichMedia) HotItemFragment.access$200(fragment).get(position);
        GeziCommonTool.startActivityWithLink(rm.link_url, fragment.getActivity());
    }
}
