package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.ui.OcScrollView;

/**
 * Holds the activity, so registering it on a scroll view keeps that activity reachable.
 */
class RichMediaActivity$10 implements OcScrollView.OcScrollViewListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13990, 13991});
    }

    RichMediaActivity$10(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public native void onScrollChanged(OcScrollView scrollView, int x, int y, int oldx, int oldy);
}
