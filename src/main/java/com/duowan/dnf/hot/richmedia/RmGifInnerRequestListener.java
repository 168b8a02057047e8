/*
 * Glide callback for the gif load started by a tap in RmGifClickListener.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class RmGifInnerRequestListener implements RequestListener<String, GifDrawable> {
    RmGifClickListener rmGifClickListener;

    static {
        com.ali.fixHelper.fixfunc(new int[]{7379, 7380, 7381, 7382, 7383});
    }
    RmGifInnerRequestListener(RmGifClickListener rmGifClickListener) {
        this.rmGifClickListener = rmGifClickListener;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GifDrawable> target,
                                      boolean isFirstResource) {
        // On failure isPlay stays false and the play icon stays visible, so the next tap tries the
        // load again.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, String model, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Returning false lets Glide deliver the drawable to the view itself; here the tile is
        // only marked as playing and its icon hidden.
        rmGifClickListener.rmGifImageView.isPlay = true;
        rmGifClickListener.rmGifImageView.stateImage.setVisibility(View.GONE);
        return false;
    }
}
