package com.duowan.dnf.hot.richmedia;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that keeps its activity reachable for as long as a view holds it.
 */
class RichMediaActivity$16 implements View.OnClickListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14683, 14684});
    }

    RichMediaActivity$16(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public native void onClick(View v);
}
