package com.facebook.imagepipeline.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.concurrent.Executor;

/**
 * Stand-in for Fresco's image pipeline (Fresco 0.9.0 does not load on Java 17): Glide fetches and
 * decodes the picture once a subscriber comes (from the main thread, as Glide asks), and the
 * subscriber hears of the still picture, as a CloseableStaticBitmap, or of the failure on its
 * executor.
 */
public class ImagePipeline {
    private final Context context;

    public ImagePipeline(Context context) {
        this.context = context;
    }

    /**
     * Fresco's fetchDecodedImage starts the fetch as soon as it is called, but this stub starts
     * nothing until subscribe, and it ignores callerContext.
     */
    public DataSource<CloseableReference<CloseableImage>> fetchDecodedImage(final ImageRequest request, Object callerContext) {
        return new DataSource<CloseableReference<CloseableImage>>() {
            private CloseableReference<CloseableImage> result;
            private boolean finished;

            @Override
            public boolean isFinished() {
                return finished;
            }

            // Fresco gives the caller a fresh clone of the reference, which the caller must close,
            // but this stub returns the one reference it holds.
            @Override
            public CloseableReference<CloseableImage> getResult() {
                return result;
            }

            // Each call starts a Glide load of its own, whereas a Fresco data source fetches once
            // and tells a subscriber that comes after the result right away.
            @Override
            public void subscribe(final BaseDataSubscriber<CloseableReference<CloseableImage>> subscriber, final Executor executor) {
                final DataSource<CloseableReference<CloseableImage>> source = this;
                Glide.with(context).load(request.getSourceUri()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                        result = CloseableReference.<CloseableImage>of(new CloseableStaticBitmap(bitmap));
                        finished = true;
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                subscriber.onNewResult(source);
                            }
                        });
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        finished = true;
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                subscriber.onFailure(source);
                            }
                        });
                    }
                });
            }
        };
    }
}
