package com.duowan.dnf.square;

import com.ali.fixHelper;

import java.io.File;

import me.shaohui.advancedluban.OnCompressListener;

/**
 * Compression callbacks. Success delivers the compressed File, failure a Throwable.
 */
class CompressListener implements OnCompressListener {
    ImageResultSubscriber imageResultSubscriber;

    static {
         fixHelper.fixfunc(new int[]{7098, 7099, 7100, 7101});
    }

    CompressListener(ImageResultSubscriber imageResultSubscriber){
         this.imageResultSubscriber=imageResultSubscriber;
    }
    @Override
    public native void onStart();

    @Override
    public native void onSuccess(File file);

    @Override
    public native void onError(Throwable e);
}
