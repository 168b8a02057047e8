package com.facebook.imagepipeline.animated.base;

/**
 * Stand-in for Fresco's animated picture (Fresco 0.9.0 does not load on Java 17): its frames.
 */
public interface AnimatedImage {

    int getFrameCount();

    AnimatedImageFrame getFrame(int frameNumber);
}
