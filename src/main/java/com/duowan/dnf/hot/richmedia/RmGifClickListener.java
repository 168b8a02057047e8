/*
 * Toggles a gif tile on tap. While it plays, a tap stops the GifDrawable, clears isPlay and shows
 * the play icon again. Otherwise it loads rm.image as a gif through Glide, and
 * RmGifInnerRequestListener marks the tile as playing once the load is ready.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.duowan.dnf.model.RichMediaModel;

class RmGifClickListener implements View.OnClickListener {
    RichMediaView.RmGifImageView rmGifImageView ;
    RichMediaView richMediaView ;
    RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm ;

    static {
        com.ali.fixHelper.fixfunc(new int[]{3034, 3035});
    }
    RmGifClickListener(RichMediaView.RmGifImageView rmGifImageView, RichMediaView richMediaView,
                       RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
        this.rmGifImageView = rmGifImageView;
        this.richMediaView = richMediaView;
        this.rm = rm;
    }

    @Override
    public void onClick(View v) {
        if (rmGifImageView.isPlay) {
            ((GifDrawable) rmGifImageView.iImageView.getDrawable()).stop();
            rmGifImageView.isPlay = false;
            rmGifImageView.stateImage.setVisibility(View.VISIBLE);
            return;
        }
        // The current drawable becomes the placeholder so the tile does not go blank while
        // loading. This load uses the full rm.image, not the part before '@'.
        Glide.with(v.getContext()).load(rm.image).asGif().placeholder(rmGifImageView.iImageView.getDrawable())
                .listener(new RmGifInnerRequestListener(this)).into(rmGifImageView.iImageView);
    }
}
