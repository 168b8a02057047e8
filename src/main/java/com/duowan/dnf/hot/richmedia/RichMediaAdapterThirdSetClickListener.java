package com.duowan.dnf.hot.richmedia;

import android.view.View;

import com.duowan.dnf.model.RichMediaModel;

/**
 * Same as the other Set listeners. The Set is fixed at construction and never reassigned here.
 */
class RichMediaAdapterThirdSetClickListener implements View.OnClickListener {
    RichMediaListView.RichMediaAdapter adapter;
    RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set set;
    RichMediaAdapterThirdSetClickListener(RichMediaListView.RichMediaAdapter adapter, RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set set) {
        this.adapter = adapter;
        this.set = set;
    }
    @Override
    public void onClick(View view) {
        adapter.onClickLink(set.link_url);
    }
}
