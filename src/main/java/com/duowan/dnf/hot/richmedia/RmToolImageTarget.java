/*
 * Glide target for a tool icon. It draws into the given ImageView through
 * GlideDrawableImageViewTarget and also holds the tool tile and the host.
 */
package com.duowan.dnf.hot.richmedia;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

class RmToolImageTarget extends GlideDrawableImageViewTarget {
    RichMediaView richMediaView ;
    RichMediaView.RmToolView rmToolView ;

    static {
        com.ali.fixHelper.fixfunc(new int[]{4225, 4226, 4227});
    }
    RmToolImageTarget(RichMediaView.RmToolView rmToolView, ImageView iImageView, RichMediaView richMediaView) {
        super(iImageView);

        this.rmToolView = rmToolView;
        this.richMediaView = richMediaView;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
        // Only the superclass behaviour runs here, which puts the loaded drawable on the icon
        // view.
        super.onResourceReady(resource, animation);
    }

}
