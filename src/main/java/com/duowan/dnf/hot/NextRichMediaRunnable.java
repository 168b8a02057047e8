package com.duowan.dnf.hot;

import com.ali.fixHelper;

class NextRichMediaRunnable implements Runnable {

    NextRichMediaListListener listener;
    /**
     * oPos is stored unchecked, so any int is accepted, including negative values.
     */
    int oPos;

    static {
        fixHelper.fixfunc(new int[]{3420, 3421});
    }

    NextRichMediaRunnable(NextRichMediaListListener listener,int oPos){
        this.listener = listener;
        this.oPos = oPos;
    }
    @Override
    public native void run();
}
