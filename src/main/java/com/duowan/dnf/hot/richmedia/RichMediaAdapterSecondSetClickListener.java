/*
 * Forwards a tap on the second cell of a container row to the adapter's onClickLink with that
 * Set's link_url; getView attaches it only to the cell at index 1.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

import com.duowan.dnf.model.RichMediaModel;

class RichMediaAdapterSecondSetClickListener implements View.OnClickListener {

    RichMediaListView.RichMediaAdapter adapter;
    RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set set;
    RichMediaAdapterSecondSetClickListener(RichMediaListView.RichMediaAdapter adapter, RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set set) {
        this.adapter = adapter;
        this.set = set;
    }
    @Override
    public void onClick(View view) {
        adapter.onClickLink(set.link_url);
    }
}
