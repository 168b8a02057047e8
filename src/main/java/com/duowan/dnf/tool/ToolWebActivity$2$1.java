package com.duowan.dnf.tool;

import com.ali.fixHelper;

/**
 * Runnable that carries the target URL captured in val$ftargerUrl when it is constructed.
 */
class ToolWebActivity$2$1 implements Runnable {
    ToolWebActivity$2 this$1;
    String val$ftargerUrl;

    static {
        fixHelper.fixfunc(new int[]{8042, 8043});
    }

    ToolWebActivity$2$1(ToolWebActivity$2 client, String targetUrl) {
        this.this$1 = client;
        this.val$ftargerUrl = targetUrl;
    }

    @Override
    public native void run();
}
