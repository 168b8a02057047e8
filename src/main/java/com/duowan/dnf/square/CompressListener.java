/*
 * Receives the result of shrinking a picked picture. The compressed file goes to
 * UploadModel.uploadTopicImage with an UploadTopicImageListener that holds this listener, so the
 * answer can reach the activity back through the chain of holder fields. A failed compression only
 * shows a warning and uploads nothing.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.ui.OcToast;

import me.shaohui.advancedluban.OnCompressListener;

import java.io.File;

class CompressListener implements OnCompressListener {
    ImageResultSubscriber imageResultSubscriber;

    static {
         fixHelper.fixfunc(new int[]{7098, 7099, 7100, 7101});
    }

    CompressListener(ImageResultSubscriber imageResultSubscriber){
         this.imageResultSubscriber=imageResultSubscriber;
    }
    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        // The activity is reached through the subscriber and item listener that created this
        // object.
        PublishTopicActivity activity = imageResultSubscriber.uploadItemClickListener.publishTopicActivity;
        activity.uploadModel.uploadTopicImage(file, new UploadTopicImageListener(this));
    }

    @Override
    public void onError(Throwable e) {
        PublishTopicActivity activity = imageResultSubscriber.uploadItemClickListener.publishTopicActivity;
        OcToast.showWarning(activity, activity.getString(R.string.publish_image_fail));
    }
}
