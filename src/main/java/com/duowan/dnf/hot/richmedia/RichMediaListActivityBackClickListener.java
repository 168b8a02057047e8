/*
 * Closes the list screen by finishing its activity when the rm_list_back_btn view is tapped.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

class RichMediaListActivityBackClickListener implements View.OnClickListener {
    RichMediaListActivity activity;
    RichMediaListActivityBackClickListener(RichMediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
