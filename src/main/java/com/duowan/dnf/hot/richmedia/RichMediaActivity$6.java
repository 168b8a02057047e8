/*
 * Routes links reported by the content view's container listener to
 * GeziCommonTool.startActivityWithLink, the same handler the image and searcher listeners use.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;

class RichMediaActivity$6 implements RichMediaView.OnClickContainerListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9650, 9651});
    }

    RichMediaActivity$6(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void OnClickLink(String link) {
        GeziCommonTool.startActivityWithLink(link, this$0);
    }
}
