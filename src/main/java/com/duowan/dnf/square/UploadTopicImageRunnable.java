/*
 * Applies an image upload's answer on the UI thread. take() adds the returned address first, so
 * the following uploadSizeReload counts the new image when it sizes the grid. For example, four
 * images make five cells, giving (5 + 3) / 4 = 2 rows.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;

class UploadTopicImageRunnable implements Runnable {
    UploadTopicImageListener uploadTopicImageListener;

    static {
         fixHelper.fixfunc(new int[]{7689, 7690});
    }

    UploadTopicImageRunnable(UploadTopicImageListener uploadTopicImageListener){
         this.uploadTopicImageListener=uploadTopicImageListener;
    }
    @Override
    public void run() {
        uploadTopicImageListener.take();
        uploadTopicImageListener.compressListener.imageResultSubscriber.uploadItemClickListener.publishTopicActivity.uploadSizeReload();
    }
}
