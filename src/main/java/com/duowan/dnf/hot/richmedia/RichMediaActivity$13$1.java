package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;

/**
 * Runnable carrying only the enclosing cancel-collect listener. It captures no response.
 */
class RichMediaActivity$13$1 implements Runnable {
    final RichMediaActivity$13 this$1;

    static {
        fixHelper.fixfunc(new int[]{5520, 5521});
    }

    RichMediaActivity$13$1(RichMediaActivity$13 outer) {
        this.this$1 = outer;
    }

    @Override
    public native void run();
}
