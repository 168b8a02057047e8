package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;

/**
 * Search listener. It receives only the link string, nothing else.
 */
class RichMediaActivity$5 implements RichMediaView.OnClickSearcherListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9618, 9619});
    }

    RichMediaActivity$5(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public native void OnClickLink(String link);
}
