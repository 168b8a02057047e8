/*
 * Declares a fragment together with five RelativeLayout subclasses nested inside it, each tied to
 * one rich media item and holding fields for an image view and labels. The video view keeps the
 * most state: an image string, a play time, a cache button, a play icon and a background view.
 * Unlike the other four, it receives its item through a setter instead of its constructor. Being
 * inner classes, every one of them can only be created through a RichMediaFragment instance.
 */
package com.duowan.dnf.hot.richmedia;

import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.dnf.model.RichMediaModel;

import pl.droidsonroids.gif.GifImageView;

public class RichMediaFragment extends Fragment {

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Package-visible so the play and cache click listeners can name it and hold an instance.
     */
    class RmVideoImageView extends RelativeLayout {
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia;
        private String iImage;
        private Context context;
        private int playTime;

        private ImageView iImageView;
        private TextView playTimeLabel;
        private Button cacheBtn;
        private ImageView playIcon;
        private View bgView;

        /**
         * Only the context is stored here, so richMedia, iImage and playTime stay null or 0 until
         * their setters run.
         */
        public RmVideoImageView(Context context) {
            super(context);
            this.context = context;
        }

        public void setPlayTime(int playTime) {
            this.playTime = playTime;
        }

        public void setRichMedia(RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia) {
            this.richMedia = richMedia;
        }

        public void setiImage(String iImage) {
            this.iImage = iImage;
        }
    }

    /**
     * Package-visible so RmImageViewClickListener can refer to it; its item comes in through the
     * constructor.
     */
    class RmImageView extends RelativeLayout {
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;

        private ImageView iImageView;
        private TextView iLabel;

        public RmImageView(Context context, RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia) {
            super(context);
            this.rm = richMedia;

        }
    }

    /**
     * Private, so only code inside the fragment can name or build it; it uses a GifImageView
     * instead of a plain ImageView.
     */
    private class RmGifImageView extends RelativeLayout {
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;

        private GifImageView iImageView;
        private TextView iLabel;

        public RmGifImageView(Context context, RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia) {
            super(context);
            this.rm = richMedia;
        }
    }

    /**
     * Like RmImageView in its fields, but private to the fragment.
     */
    private class RmPhotoImageView extends RelativeLayout {
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        private ImageView iImageView;
        private TextView iLabel;

        public RmPhotoImageView(Context context, RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia) {
            super(context);
            this.rm = richMedia;
        }
    }

    /**
     * Holds a second label, linkLabel, beside the usual image and iLabel.
     */
    private class RmLinkView extends RelativeLayout {
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;

        private ImageView iImageView;
        private TextView linkLabel;
        private TextView iLabel;

        public RmLinkView(Context context, RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia) {
            super(context);
            this.rm = richMedia;
        }
    }

}
