package com.facebook.imagepipeline.image;

import com.facebook.imagepipeline.animated.base.AnimatedImage;

/**
 * Stand-in for Fresco's decoded animated picture (Fresco 0.9.0 does not load on Java 17). The
 * stand-in pipeline decodes every picture as a still one through Glide, so none is ever made.
 */
public abstract class CloseableAnimatedImage extends CloseableImage {

    public abstract AnimatedImage getImage();
}
