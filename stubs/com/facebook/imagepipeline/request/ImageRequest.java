package com.facebook.imagepipeline.request;

import android.net.Uri;

/**
 * Stand-in for Fresco's image request (Fresco 0.9.0 does not load on Java 17): the picture's
 * address.
 */
public class ImageRequest {
    private final Uri sourceUri;

    private ImageRequest(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public static ImageRequest fromUri(String uriString) {
        return new ImageRequest(Uri.parse(uriString));
    }

    public Uri getSourceUri() {
        return sourceUri;
    }
}
