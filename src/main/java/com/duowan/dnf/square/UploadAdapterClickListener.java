/*
 * Removes an uploaded image from the topic when its delete button in the upload grid is tapped.
 */
package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;

class UploadAdapterClickListener implements View.OnClickListener {
    PublishTopicActivity.UploadAdapter uploadAdapter;

    static {
         fixHelper.fixfunc(new int[]{688, 689});
    }

    UploadAdapterClickListener(PublishTopicActivity.UploadAdapter uploadAdapter){
         this.uploadAdapter=uploadAdapter;
    }
    @Override
    public void onClick(View v) {
        // the delete button of an image cell: that image leaves the topic
        PublishTopicActivity activity = (PublishTopicActivity) uploadAdapter.context;
        // The button's tag is its cell's UploadImageItem, whose position getView refreshes on each
        // bind, so it holds the current index, and remove(int) deletes by that index. With three
        // images, deleting index 1 leaves two, and the grid keeps one row.
        activity.uploadImgArray.remove(((PublishTopicActivity.UploadAdapter.UploadImageItem) v.getTag()).position);
        // Recomputes the grid's height for the shorter list and redraws the cells.
        activity.uploadSizeReload();
    }
}
