/*
 * Opens the gallery for one picture when the grid's add cell is tapped; ImageResultSubscriber
 * receives the choice and begins the compress-and-upload chain.
 */
package com.duowan.dnf.square;

import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;

import com.ali.fixHelper;

class UploadItemClickListener implements AdapterView.OnItemClickListener {
    PublishTopicActivity publishTopicActivity;

    static {
         fixHelper.fixfunc(new int[]{4123, 4124});
    }

    UploadItemClickListener(PublishTopicActivity publishTopicActivity){
         this.publishTopicActivity=publishTopicActivity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the add cell (the only enabled one): one picture from the gallery
        RxGalleryFinal.with(publishTopicActivity).image().radio().subscribe(new ImageResultSubscriber(this)).openGallery();
    }
}
