package com.facebook.drawee.generic;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stand-in for Fresco's drawee hierarchy (Fresco 0.9.0 does not load on Java 17): the picture
 * layer of a SimpleDraweeView. A picture set here is shown at once; the fade-in by progress is not
 * rebuilt.
 */
public class GenericDraweeHierarchy {
    private final ImageView view;

    public GenericDraweeHierarchy(ImageView view) {
        this.view = view;
    }

    public void setImage(Drawable drawable, float progress, boolean immediate) {
        view.setImageDrawable(drawable);
    }
}
