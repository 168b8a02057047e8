package com.duowan.dnf.lib;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.lib.example.widget.media.IjkVideoView;
import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.model.StreamModel;

import java.util.ArrayList;

/**
 * Video view container whose live or on-demand mode is fixed at construction; nearly all behaviour
 * sits in native methods.
 */
public class OcVideoView extends RelativeLayout {
    static {
        // Runs once when the class loads, so it always precedes the constructor and every native
        // call.
        fixHelper.fixfunc(new int[]{10113, 10114, 10115, 10116, 10117, 10118, 10119, 10120, 10121});
    }

    /**
     * There is no (Context, AttributeSet) constructor, so this view can only be created in code,
     * not inflated from XML; isLive has no setter.
     */
    public OcVideoView(Context context,boolean isLive){
        super(context);
        this.isLive = isLive;
    }

    /**
     * 返回事件监听器
     */
    public interface OnClickBackListenrt{
        void onClick(IjkVideoView videoView);
    }
    /**
     * 是否直播
     */
    private boolean isLive;
    
    /**
     * 视频播放控件
     */
    private IjkVideoView ijkVideoView;
    /**
     * 标题控件
     */
    private TextView videoTitleLabel;
    /**
     * 清晰度
     */
    private ArrayList<Button> definitionBtnArray;
    /**
     * 当前视频播放时间
     */
    private TextView playTimeLabel;
    /**
     * 总时间
     */
    private TextView playTotalTimeLabel;
    /**
     * 播放进度
     */
    private SeekBar videoProgressView;
    /**
     * 播放按钮
     */
    private ImageButton playBtn;

    /**
     * 控件详情和工具控件切换时间
     */
    private int hudTime;
    
    /**
     * 详情控件是否显示
     */
    private boolean hudShow;

    /**
     * 监听回调
     */
    private  OnClickBackListenrt onClickBackListenrt;
    

    /**
     * 工具控件
     */
    private RelativeLayout toolView;
    /**
     * 详情控件
     */
    private RelativeLayout hudView;
    /**
     * 状态控件  buffering错误状态等
     */
    private RelativeLayout statusView;
    /**
     * 清晰度控件
     */
    private RelativeLayout definitionView;
    /**
     * 用户传入参数
     */
    private ArrayList<StreamModel.LinkVideo> linkVideo;
    /**
     * Rich-media video list passed in by setVideo, kept apart from linkVideo set through
     * setVideoLink.
     */
    private ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Video> video;
    /**
     * 视频标题
     */
    private String videoTitle;
    /**
     * 视频
     */
    private String videoUrl;


    private native String playTimeFromat(int time);


    //切换工具控件显示状态
    public native void showToolView(boolean isShow);



    /**
     * 停止播放
     */
    public native void stopPlay();

   //设置视频标题
    public  native void setVideoTitle(String title);

    
    /**
     * 播放点播视频
     * @param url
     */
    public native void setVideoUrl(String url);
    /**
     * 设置返回事件
     * @param onClickBackListenrt
     */
    public native void setOnClickBackListenrt(OnClickBackListenrt onClickBackListenrt);

    /**
     * 设置直播linkVideo参数
     * @param linkVideo
     */
    public native void setVideoLink(ArrayList<StreamModel.LinkVideo> linkVideo);

    /**
     * Counterpart of setVideoLink that takes the rich-media model's video list instead of stream
     * links.
     */
    public native void setVideo(ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Video> video);

}
