/*
 * Image listener for the content view. A picture tap opens the full-page viewer in showPhoto,
 * while a tapped link is routed through GeziCommonTool.startActivityWithLink with the activity as
 * context.
 */
package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;

class RichMediaActivity$4 implements RichMediaView.OnClickRmImageListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9151, 9152, 9153});
    }

    RichMediaActivity$4(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void OnClick(String imageUrl) {
        this$0.showPhoto(imageUrl);
    }

    @Override
    public void OnClickLink(String link) {
        GeziCommonTool.startActivityWithLink(link, this$0);
    }
}
