package com.facebook.drawee.backends.pipeline;

import com.duowan.bbs.AppContext;
import com.facebook.imagepipeline.core.ImagePipeline;

/**
 * Stand-in for Fresco's entry point (Fresco 0.9.0 does not load on Java 17): its image pipeline,
 * which hands the pictures to Glide in the app's Application.
 */
public class Fresco {

    public static ImagePipeline getImagePipeline() {
        return new ImagePipeline(AppContext.getInstance());
    }
}
