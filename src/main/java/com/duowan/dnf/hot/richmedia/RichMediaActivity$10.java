/*
 * Scroll listener that works only when the page uses style 1. As the content scrolls down, it
 * fades the header bar from clear to the banner colour, or to the theme colour when no banner
 * colour was passed.
 */
package com.duowan.dnf.hot.richmedia;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.ui.OcScrollView;

class RichMediaActivity$10 implements OcScrollView.OcScrollViewListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13990, 13991});
    }

    RichMediaActivity$10(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onScrollChanged(OcScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (RichMediaActivity.access$1000(this$0) != 1) {
            return;
        }
        RelativeLayout headBar = RichMediaActivity.access$1200(this$0);
        String bannerColor = RichMediaActivity.access$1100(this$0);
        int color = bannerColor == null ? this$0.getResources().getColor(R.color.theme) : Color.parseColor("#" + bannerColor);
        // Alpha climbs linearly over three header heights. With a 50 px bar, y = 75 gives
        // 75*255/150 = 127 and y of 150 or more gives 255. Negative overscroll clamps to 0, and a
        // zero-height bar divides by 1.
        int alpha = Math.min(255, Math.max(0, y) * 255 / Math.max(1, headBar.getHeight() * 3));
        // Keeps the colour's RGB and replaces its alpha byte; for example, 0xFF3366CC with alpha
        // 127 becomes 0x7F3366CC.
        headBar.setBackgroundColor(color & 0xffffff | alpha << 24);
    }
}
