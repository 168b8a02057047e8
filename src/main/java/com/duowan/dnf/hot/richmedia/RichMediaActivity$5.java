/*
 * Routes links reported by the content view's searcher listener to
 * GeziCommonTool.startActivityWithLink, the same handler the image and container listeners use.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;

class RichMediaActivity$5 implements RichMediaView.OnClickSearcherListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9618, 9619});
    }

    RichMediaActivity$5(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void OnClickLink(String link) {
        GeziCommonTool.startActivityWithLink(link, this$0);
    }
}
