package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;

/**
 * Runnable carrying only the enclosing is-collected listener. It captures no response.
 */
class RichMediaActivity$14$1 implements Runnable {
    final RichMediaActivity$14 this$1;

    static {
        fixHelper.fixfunc(new int[]{4856, 4857});
    }

    RichMediaActivity$14$1(RichMediaActivity$14 outer) {
        this.this$1 = outer;
    }

    @Override
    public native void run();
}
