package com.duowan.dnf.tool;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Receives the RichMediaModel photo response for the activity held in this$0: on success the photos
 * become the activity's list, and the pager shows them on the UI thread.
 */
class PhotoActivity$3 implements RichMediaModel.RichMediaPhotoResponsListner {
    PhotoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{3678, 3679});
    }

    PhotoActivity$3(PhotoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onResponse(RichMediaModel.RichMediaPhotoResponser richMediaPhotoResponser) {
        if (richMediaPhotoResponser.status == 200) {
            PhotoActivity.access$202(this$0, richMediaPhotoResponser.result.content);
            this$0.runOnUiThread(new PhotoActivity$3$1(this));
        }
    }
}
