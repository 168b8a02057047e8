package com.duowan.dnf.hot.richmedia;

import android.content.Context;
import android.view.View;

import com.duowan.dnf.model.RichMediaModel;

/**
 * Search button tap. It carries the searcher view, the outer view, the item and a Context.
 * RmSearcherMapToken takes one of these in its constructor.
 */
class RmSearcherClickListener implements View.OnClickListener {
    RichMediaView.RmSearcherView rmSearcherView;
    RichMediaView richMediaView;
    RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
    Context context;

    static {
        com.ali.fixHelper.fixfunc(new int[]{522, 523});
    }
    RmSearcherClickListener(RichMediaView.RmSearcherView rmSearcherView, RichMediaView richMediaView,
                            RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm,
                            Context context){
        this.rmSearcherView = rmSearcherView;
        this.richMediaView = richMediaView;
        this.rm = rm;
        this.context = context;
    }
    @Override
    public native void onClick(View v);
}
