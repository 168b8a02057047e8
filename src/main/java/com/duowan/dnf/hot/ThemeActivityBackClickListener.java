/*
 * Back button handler for ThemeActivity; a tap finishes the activity and returns to the screen
 * that started it.
 */
package com.duowan.dnf.hot;

import android.view.View;

import com.ali.fixHelper;

class ThemeActivityBackClickListener implements View.OnClickListener{

    ThemeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3640, 3641});
    }

    ThemeActivityBackClickListener(ThemeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
