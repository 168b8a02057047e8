package com.duowan.dnf.discover;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.duowan.dnf.model.StreamModel;

/**
 * Handles list item clicks: the tapped stream plays. Position and id arrive from the AdapterView.
 */
class LiveActivity$4 implements AdapterView.OnItemClickListener {

    static {
        fixHelper.fixfunc(new int[]{13058, 13059});
    }

    LiveActivity$4(LiveActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        StreamModel.LiveListResponser.Result live = (StreamModel.LiveListResponser.Result) LiveActivity.access$000(this$0).get(position);
        this$0.showPlayView(live.link, live.title, live.id);
    }
    LiveActivity this$0;
}
