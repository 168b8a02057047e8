/*
 * Glide callback for the first gif load of each gif tile, started by initRmContent.
 */
package com.duowan.dnf.hot.richmedia;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class RmGifRequestListener implements RequestListener<String, GifDrawable> {
    RichMediaView.RmGifImageView rmGifImageView ;
    RichMediaView richMediaView ;

    static {
        com.ali.fixHelper.fixfunc(new int[]{3083, 3084, 3085, 3086, 3087});
    }
    RmGifRequestListener(RichMediaView.RmGifImageView rmGifImageView, RichMediaView richMediaView) {

        this.rmGifImageView = rmGifImageView;
        this.richMediaView = richMediaView;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GifDrawable> target,
                                      boolean isFirstResource) {
        // Returning false leaves handling of the failure to Glide.
        return false;
    }

    /**
     * Shows the first frame without starting the animation; a tap plays it.
     */
    @Override
    public boolean onResourceReady(GifDrawable resource, String model, Target<GifDrawable> target,
                                          boolean isFromMemoryCache, boolean isFirstResource) {
        // Returning true tells Glide the resource is handled, so Glide does not deliver it to the
        // target; the listener sets it on the view instead.
        rmGifImageView.iImageView.setImageDrawable(resource);
        return true;
    }
}
