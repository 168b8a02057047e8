/*
 * Header back button. It goes through onBackPressed, so an open video player is closed first and
 * only a second press leaves the page.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

import com.ali.fixHelper;

class RichMediaActivity$8 implements View.OnClickListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9808, 9809});
    }

    RichMediaActivity$8(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(View v) {
        this$0.onBackPressed();
    }
}
