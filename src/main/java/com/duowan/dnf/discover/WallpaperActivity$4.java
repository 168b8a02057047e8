package com.duowan.dnf.discover;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Handles grid item clicks. Position and id are passed by the AdapterView, and handling is native.
 */
class WallpaperActivity$4 implements AdapterView.OnItemClickListener {

    static {
        fixHelper.fixfunc(new int[]{10903, 10904});
    }

    WallpaperActivity$4(WallpaperActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
    WallpaperActivity this$0;
}
