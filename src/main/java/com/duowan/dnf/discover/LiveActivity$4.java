package com.duowan.dnf.discover;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Handles list item clicks. Position and id arrive from the AdapterView, and the handling is
 * native.
 */
class LiveActivity$4 implements AdapterView.OnItemClickListener {

    static {
        fixHelper.fixfunc(new int[]{13058, 13059});
    }

    LiveActivity$4(LiveActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
    LiveActivity this$0;
}
