package com.duowan.dnf.hot;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * The position passed in counts any ListView header views, so it can differ from the adapter
 * index.
 */
class HotItemFragmentItemClickListener implements AdapterView.OnItemClickListener {
    HotItemFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6073, 6074});
    }

    HotItemFragmentItemClickListener(HotItemFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
