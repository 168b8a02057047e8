package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.os.Environment;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import java.io.File;

/**
 * Stand-in for the image picker RxGalleryFinal (not served): opening the gallery chooses the
 * newest picture in the device's Pictures folder and hands it to the subscriber as a one-image
 * result; with no picture there nothing is handed back, as when the user cancels.
 */
public class RxGalleryFinal {
    private RxBusResultSubscriber subscriber;

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal();
    }

    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal radio() {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultSubscriber subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    public void openGallery() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        File newest = null;
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName().toLowerCase();
            if ((name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))
                    && (newest == null || file.lastModified() > newest.lastModified())) {
                newest = file;
            }
        }
        if (newest != null) {
            subscriber.onNext(new ImageRadioResultEvent(new ImageCropBean(newest.getPath())));
        }
    }
}
