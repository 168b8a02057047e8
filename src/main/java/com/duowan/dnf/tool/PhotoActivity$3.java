package com.duowan.dnf.tool;

import com.ali.fixHelper;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Receives the RichMediaModel photo response for the activity held in this$0.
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
    public native void onResponse(RichMediaModel.RichMediaPhotoResponser richMediaPhotoResponser);
}
