package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;

/**
 * Handles two events from the view: a tapped image URL and a tapped link.
 */
class RichMediaActivity$4 implements RichMediaView.OnClickRmImageListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9151, 9152, 9153});
    }

    RichMediaActivity$4(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public native void OnClick(String imageUrl);

    @Override
    public native void OnClickLink(String link);
}
