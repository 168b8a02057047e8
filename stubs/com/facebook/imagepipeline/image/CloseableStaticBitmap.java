package com.facebook.imagepipeline.image;

import android.graphics.Bitmap;

/**
 * Stand-in for Fresco's decoded still picture (Fresco 0.9.0 does not load on Java 17): the bitmap
 * that Glide decoded.
 */
public class CloseableStaticBitmap extends CloseableBitmap {
    private final Bitmap bitmap;

    public CloseableStaticBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap getUnderlyingBitmap() {
        return bitmap;
    }
}
