/*
 * Receives the gallery's result for a single picked picture and starts compressing that picture's
 * original file with Luban; CompressListener carries on from there. UploadItemClickListener
 * creates this subscriber, and the subscriber keeps it so later steps can reach the activity.
 */
package com.duowan.dnf.square;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.ali.fixHelper;

import me.shaohui.advancedluban.Luban;

import java.io.File;

class ImageResultSubscriber extends RxBusResultSubscriber {
    UploadItemClickListener uploadItemClickListener;

    static {
         fixHelper.fixfunc(new int[]{5486, 5487, 5488});
    }

    ImageResultSubscriber(UploadItemClickListener uploadItemClickListener){
         this.uploadItemClickListener=uploadItemClickListener;
    }
    @Override
    protected void onEvent(Object o) throws Exception {
        // The bus delivers events as Object; with radio() selection the event is an
        // ImageRadioResultEvent, so it is cast and passed to the typed overload.
        onEvent((ImageRadioResultEvent) o);
    }

    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
        // the picked picture is shrunk before it is uploaded (CompressListener)
        Luban.compress(uploadItemClickListener.publishTopicActivity, new File(imageRadioResultEvent.getResult().getOriginalPath()))
                .launch(new CompressListener(this));
    }
}
