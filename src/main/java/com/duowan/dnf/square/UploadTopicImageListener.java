package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.model.UploadModel;

/**
 * Receives the uploaded image as a String. It keeps the CompressListener passed to its
 * constructor.
 */
class UploadTopicImageListener implements UploadModel.UploadTopicImageResponsListner {
    CompressListener compressListener;

    static {
         fixHelper.fixfunc(new int[]{8251, 8252});
    }

    UploadTopicImageListener(CompressListener compressListener){
         this.compressListener=compressListener;
    }
    @Override
    public native void onResponse(String image);
}
