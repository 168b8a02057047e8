package com.facebook.imagepipeline.image;

/**
 * Stand-in for Fresco's decoded picture (Fresco 0.9.0 does not load on Java 17).
 */
public abstract class CloseableImage {
}
