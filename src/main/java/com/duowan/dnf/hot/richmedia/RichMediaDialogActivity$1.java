/*
 * Close button of the dialog page. It calls finish, which the activity overrides to play the
 * slide-down exit animation.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

import com.ali.fixHelper;

class RichMediaDialogActivity$1 implements View.OnClickListener {
    final RichMediaDialogActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{2715, 2716});
    }

    RichMediaDialogActivity$1(RichMediaDialogActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
