package com.duowan.dnf.hot.richmedia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

/**
 * Builds one child view per rich media item. Each Rm*View below wraps a single item, and the
 * On*Listener fields hand taps on those views back to the host.
 */
public class RichMediaView extends LinearLayout {

    static {
        // Runs once at class initialization, so it completes before any constructor or native
        // method of this class is reached. The int list is passed exactly as given.
        com.ali.fixHelper.fixfunc(new int[]{13573, 13574, 13575, 13576, 13577, 13578, 13579, 13580, 13581});
    }
    /**
     * Public item list. The nested views each keep their own item reference rather than an index
     * into this list.
     */
    public ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> rmContent;
    private OnClickToolItemListener onClickToolItemListener;
    private OnClickVideoCacheListener onClickVideoCacheListener;
    private OnClickVideoListener onClickVideoListener;
    private OnClickContainerListener onClickContainerListener;
    private OnClickRmImageListener onClickRmImageListener;
    private OnClickSearcherListener onClickSearcherListener;
    //保存各个搜索器的输入内容
    private HashMap<String, String> searcherVarSet;
    private RichMediaModel richMediaModel;
    /**
     * Creates the model with this view's context and starts with no saved searcher input.
     */
    public RichMediaView(Context context) {
        super(context);

        richMediaModel = new RichMediaModel(context);
        searcherVarSet = new HashMap<>();
    }
    public RichMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    /**
     *
     * 根据富文本数据 渲染列表
     *
     */


    public native void initRmContent(ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia>
                                              richMedias);

    /**
     * Video thumbnail tile with background, play icon, play time label and cache button. playTime
     * is an int and stays 0 until setPlayTime is called.
     */
    class RmVideoImageView extends RelativeLayout {
        private View bgView;
        private ImageView playIcon;
        private TextView playTimeLabel;
        private Button cacheBtn;
        private ImageView iImageView;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia ;
        private Context context;
        private int playTime;
        private String iImage;
        /**
         * Only the context is stored here. The item, image URL and play time arrive through the
         * native setters below.
         */
        public RmVideoImageView(Context context) {
            super(context);
            this.context = context;
        }
        public native void setiImage(String url);

        public native void setRichMedia(RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia);

        public native void setPlayTime(int playTime);
    }

    /**
     * Gif tile holding its item. isPlay starts false until something sets it.
     */
    class RmGifImageView extends RelativeLayout {
        private ImageView stateImage;
        private GifImageView iImageView;
        private TextView iLabel;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        private boolean isPlay;

        public RmGifImageView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }

        /**
         *
         * 修复URL 便于Glide网络占位图片渲染
         *
         */
        private native String gifPlaceholderImageFix(String url);



    }

    /**
     * Plain image tile with a caption label. It keeps the item it was built from.
     */
    class RmImageView extends RelativeLayout {
        private ImageView iImageView;
        private TextView iLabel;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmImageView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }
    /**
     * Same fields as RmImageView but private, so only this outer class can create it.
     */
    private class RmPhotoImageView extends RelativeLayout {
        private ImageView iImageView;
        private TextView iLabel;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmPhotoImageView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }


    /**
     * Link tile with an image, a title label and a separate label for the link.
     */
    private class RmLinkView extends RelativeLayout{
        private ImageView iImageView;
        private TextView iLabel;
        private TextView linkLabel;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmLinkView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }



    /**
     * Tool tile that holds only its item. Its image load and taps go through RmToolImageTarget and
     * RmToolClickListener.
     */
    class RmToolView extends RelativeLayout{
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmToolView(Context context,
                          RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }


    /**
     * Link tile with an image, a title label and moneyLabel.
     */
    private class RmTaobaoLinkView extends RelativeLayout{
        private ImageView iImageView;
        private TextView iLabel;
        private TextView moneyLabel;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmTaobaoLinkView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }


    /**
     * Container tile. conViewMap keys its child views by string.
     */
    public class RmContainerView extends RelativeLayout {
        private HashMap<String,View> conViewMap;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmContainerView(Context context, RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }

    /**
     * Search tile with one input field and one button. searcherVarSet lives on the outer view, so
     * every searcher tile shares that one map.
     */
    public class RmSearcherView extends RelativeLayout {
        private EditText searchField;
        private Button searchBtn;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        private Gson gson;
        public RmSearcherView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }


    /**
     * Radio tile with a title and buttonArrayList holding one Button per choice.
     */
    public class RmRadioView extends RelativeLayout {
        private TextView titleLabel;
        private ArrayList<Button> buttonArrayList;
        private RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
        public RmRadioView(Context context,RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm) {
            super(context);
            this.rm = rm;
        }
    }



    /**
     * Two callbacks, both given a URL string. Which one fires is decided in the native click code.
     */
    public interface OnClickRmImageListener {
          void OnClickLink(String url);
          void OnClick(String url);
    }


    /**
     * Receives the whole item, not just a URL, so the host can read any field it needs.
     */
    public interface OnClickVideoListener {
         void OnPlay(RichMediaModel.RichMediaDetailReponser.Result.RichMedia mediaModel);
    }
    /**
     * Takes the same argument as OnClickVideoListener, but fires for the cache button.
     */
    public interface OnClickVideoCacheListener {
         void OnClick(RichMediaModel.RichMediaDetailReponser.Result.RichMedia mediaModel);
    }

    /**
     * Gets only the single Tool that was picked, not the whole item.
     */
    public interface OnClickToolItemListener {
         void OnItemClick(RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Tool tool);
    }
    public interface OnClickContainerListener {
         void OnClickLink(String url);
    }
    public interface OnClickSearcherListener {
         void OnClickLink(String url);
    }

    /**
     * Each listener kind has exactly one field, so there is one receiver per kind at a time.
     */
    public native void setOnClickSearcherListener(OnClickSearcherListener onClickSearcherListener);
    public native void setOnClickRmImageListener(OnClickRmImageListener onClickRmImageListener);
    public native void setOnClickContainerListener(OnClickContainerListener onClickContainerListener);
    public native void setOnClickToolItemListener(OnClickToolItemListener onClickToolItemListener);
    public native void setOnClickVideoListener(OnClickVideoListener onClickVideoListener);
    public native void setOnClickVideoCacheListener(OnClickVideoCacheListener onClickVideoCacheListener);
}
