package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;

/**
 * Runnable carrying only the enclosing add-collect listener. It captures no response.
 */
class RichMediaActivity$12$1 implements Runnable {
    final RichMediaActivity$12 this$1;

    static {
        fixHelper.fixfunc(new int[]{2939, 2940});
    }

    RichMediaActivity$12$1(RichMediaActivity$12 outer) {
        this.this$1 = outer;
    }

    @Override
    public native void run();
}
