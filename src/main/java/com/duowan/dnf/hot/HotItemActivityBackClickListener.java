/*
 * Closes its HotItemActivity with finish() on click, which ends the screen directly instead of
 * going through onBackPressed as the comment screen's back button does.
 */
package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

class HotItemActivityBackClickListener implements View.OnClickListener {

    HotItemActivity activity;

    static {
        // registers this class with the hot-fix runtime
        fixHelper.fixfunc(new int[]{4917, 4918});
    }

    HotItemActivityBackClickListener(HotItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
