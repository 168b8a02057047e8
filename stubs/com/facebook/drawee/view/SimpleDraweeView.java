package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.generic.GenericDraweeHierarchy;

/**
 * Stand-in for Fresco's SimpleDraweeView (Fresco 0.9.0 does not load on Java 17): an ImageView
 * that hands the picture at the address to Glide, which keeps it in memory only (so that the
 * forum library's AppContext.refreshAvatar makes an avatar's address load anew); its hierarchy
 * sets a picture on it.
 */
public class SimpleDraweeView extends ImageView {
    private final GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchy(this);

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenericDraweeHierarchy getHierarchy() {
        return hierarchy;
    }

    @Override
    public void setImageURI(Uri uri) {
        Glide.with(getContext()).load(uri).diskCacheStrategy(DiskCacheStrategy.NONE).into(this);
    }
}
