package com.facebook.imagepipeline.animated.base;

import android.graphics.Bitmap;

/**
 * Stand-in for a frame of Fresco's animated picture (Fresco 0.9.0 does not load on Java 17).
 */
public interface AnimatedImageFrame {

    void renderFrame(int width, int height, Bitmap bitmap);

    int getWidth();

    int getHeight();
}
