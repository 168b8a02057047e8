package com.facebook.imagepipeline.image;

import android.graphics.Bitmap;

/**
 * Stand-in for Fresco's decoded picture held as a bitmap (Fresco 0.9.0 does not load on Java 17).
 */
public abstract class CloseableBitmap extends CloseableImage {

    public abstract Bitmap getUnderlyingBitmap();
}
