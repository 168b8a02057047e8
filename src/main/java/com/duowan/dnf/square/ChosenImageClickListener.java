/*
 * Opens a full-screen preview of an image already uploaded for the topic when that image is tapped
 * in the upload grid.
 */
package com.duowan.dnf.square;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.duowan.dnf.R;

class ChosenImageClickListener implements View.OnClickListener {
    PublishTopicActivity publishTopicActivity;

    static {
         fixHelper.fixfunc(new int[]{4056, 4057});
    }

    ChosenImageClickListener(PublishTopicActivity publishTopicActivity){
         this.publishTopicActivity=publishTopicActivity;
    }
    @Override
    public void onClick(View view) {
        // a chosen image, shown over the whole screen; Back closes it
        Dialog dialog = new Dialog(publishTopicActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView photoView = new ImageView(publishTopicActivity);
        // FIT_CENTER shows the whole image, scaled to fit without cropping.
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        dialog.setContentView(photoView);
        // The address comes from the tag that UploadAdapter.getView sets under
        // R.id.publish_upload_image on every bind, so a recycled cell previews its current image.
        Glide.with(publishTopicActivity).load((String) view.getTag(R.id.publish_upload_image)).into(photoView);
        dialog.show();
    }
}
