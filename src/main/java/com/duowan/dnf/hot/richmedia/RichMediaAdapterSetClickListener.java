package com.duowan.dnf.hot.richmedia;

import android.view.View;

import com.duowan.dnf.model.RichMediaModel;

/**
 * Made for one Set, so each view reports the Set it was created with.
 */
class RichMediaAdapterSetClickListener implements View.OnClickListener {
    RichMediaListView.RichMediaAdapter adapter;
    RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set set;
    RichMediaAdapterSetClickListener(RichMediaListView.RichMediaAdapter adapter, RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set set) {
        this.adapter = adapter;
        this.set = set;
    }
    @Override
    public void onClick(View view) {
        adapter.onClickLink(set.link_url);
    }
}
