/*
 * Builds a player screen: the constructor inflates the layout, looks up its child views and gives
 * each control its own listener object, which keeps a reference back to this view and works on its
 * package-private fields. Playback starts through setVideoUrl, either directly or from
 * setVideoLink and setVideo, which pick the first entry. When the player is prepared,
 * PreparedListener starts it and begins a PlayRunnable tick once a second on a shared Handler.
 * That tick updates time, progress and the play icon, and counts hudTime up to hide the controls.
 * isLive, fixed here, decides between on-demand progress controls and live definition buttons.
 */
package com.duowan.dnf.lib;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.example.widget.media.IjkVideoView;
import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.model.StreamModel;

import java.util.ArrayList;

/**
 * Video view container whose live or on-demand mode is fixed at construction.
 */
public class OcVideoView extends RelativeLayout {
    static {
        fixHelper.fixfunc(new int[]{10113, 10114, 10115, 10116, 10117, 10118, 10119, 10120, 10121});
    }

    public OcVideoView(Context context,boolean isLive){
        super(context);
        this.isLive = isLive;
        // Inflating with this view as root attaches the layout's children here, so every
        // findViewById below depends on this call coming first.
        LayoutInflater.from(context).inflate(R.layout.oc_video_view, this);
        ijkVideoView = (IjkVideoView) findViewById(R.id.oc_video_ijk_view);
        videoTitleLabel = (TextView) findViewById(R.id.oc_video_title_label);
        playTimeLabel = (TextView) findViewById(R.id.oc_video_play_time_label);
        playTotalTimeLabel = (TextView) findViewById(R.id.oc_video_total_time_label);
        videoProgressView = (SeekBar) findViewById(R.id.oc_video_progress_view);
        playBtn = (ImageButton) findViewById(R.id.oc_video_play_btn);
        toolView = (RelativeLayout) findViewById(R.id.oc_video_tool_view);
        hudView = (RelativeLayout) findViewById(R.id.oc_video_hud_view);
        statusView = (RelativeLayout) findViewById(R.id.oc_video_status_view);
        definitionView = (RelativeLayout) findViewById(R.id.oc_video_definition_view);
        // The order of these three buttons fixes which linkVideo entry each one plays: first,
        // second, third.
        definitionBtnArray = new ArrayList<Button>();
        definitionBtnArray.add((Button) findViewById(R.id.oc_video_chaoqing_btn));
        definitionBtnArray.add((Button) findViewById(R.id.oc_video_gaoqing_btn));
        definitionBtnArray.add((Button) findViewById(R.id.oc_video_biaoqing_btn));
        for (Button btn : definitionBtnArray) {
            btn.setOnClickListener(new DefinitionClickListener(this));
        }
        ijkVideoView.setOnClickListener(new ToolViewToggleClickListener(this));
        findViewById(R.id.oc_video_back_btn).setOnClickListener(new BackClickListener(this));
        playBtn.setOnClickListener(new PlayPauseClickListener(this));
        findViewById(R.id.oc_video_full_btn).setOnClickListener(new FullScreenClickListener(this));
        videoProgressView.setOnSeekBarChangeListener(new SeekBarListener(this));
        // A single Handler is shared by PreparedListener and PlayRunnable, so onPrepared can
        // cancel a pending tick before posting a new one.
        Handler handler = new Handler();
        ijkVideoView.setOnPreparedListener(new PreparedListener(this, isLive, handler, new PlayRunnable(this, handler)));
        // On-demand playback hides the definition chooser; live hides time labels and progress,
        // and INVISIBLE keeps the seek bar's layout space.
        if (isLive) {
            // 直播没有进度
            playTimeLabel.setVisibility(GONE);
            playTotalTimeLabel.setVisibility(GONE);
            videoProgressView.setVisibility(INVISIBLE);
        } else {
            definitionView.setVisibility(GONE);
        }
        // Controls start visible with hudTime at zero, so they hide after about five playback
        // ticks.
        showToolView(true);
    }

    /**
     * 返回事件监听器
     */
    public interface OnClickBackListener{
        void onClick(IjkVideoView videoView);
    }
    /**
     * 是否直播
     */
    private boolean isLive;
    
    /**
     * 视频播放控件
     */
    IjkVideoView ijkVideoView;
    /**
     * 标题控件
     */
    private TextView videoTitleLabel;
    /**
     * 清晰度
     */
    ArrayList<Button> definitionBtnArray;
    /**
     * 当前视频播放时间
     */
    TextView playTimeLabel;
    /**
     * 总时间
     */
    TextView playTotalTimeLabel;
    /**
     * 播放进度
     */
    SeekBar videoProgressView;
    /**
     * 播放按钮
     */
    ImageButton playBtn;

    /**
     * 控件详情和工具控件切换时间
     */
    int hudTime;
    
    /**
     * 详情控件是否显示
     */
    boolean hudShow;

    /**
     * 监听回调
     */
    OnClickBackListener onClickBackListener;
    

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
    RelativeLayout statusView;
    /**
     * 清晰度控件
     */
    private RelativeLayout definitionView;
    /**
     * 用户传入参数
     */
    ArrayList<StreamModel.LinkVideo> linkVideo;
    /**
     * Kept by setVideo; only the first entry's url is played.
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


    /**
     * Splits whole seconds into minutes and seconds, e.g. 125 gives "02:05"; minutes are not
     * capped, so 6000 gives "100:00".
     */
    String playTimeFormat(int time) {
        return String.format("%02d:%02d", time / 60, time % 60);
    }


    //切换工具控件显示状态
    public void showToolView(boolean isShow) {
        // Resetting hudTime restarts the countdown that PlayRunnable uses to auto-hide, whether
        // showing or hiding.
        hudShow = isShow;
        hudTime = 0;
        toolView.setVisibility(isShow ? VISIBLE : GONE);
        hudView.setVisibility(isShow ? VISIBLE : GONE);
    }



    /**
     * 停止播放
     */
    public void stopPlay() {
        // Once the player is no longer in playback state, PlayRunnable stops rescheduling itself.
        ijkVideoView.stopPlayback();
    }

   //设置视频标题
    public  void setVideoTitle(String title) {
        videoTitle = title;
        videoTitleLabel.setText(title);
    }

    
    /**
     * 播放点播视频
     * @param url
     */
    public void setVideoUrl(String url) {
        videoUrl = url;
        // The status view stays visible until PreparedListener hides it, and the play icon shows
        // until playback starts.
        statusView.setVisibility(VISIBLE);
        playBtn.setImageResource(R.drawable.oc_video_play);
        // Setting the path starts preparation, which ends in PreparedListener.onPrepared.
        ijkVideoView.setVideoPath(url);
    }
    /**
     * 设置返回事件
     * @param onClickBackListener
     */
    public void setOnClickBackListener(OnClickBackListener onClickBackListener) {
        this.onClickBackListener = onClickBackListener;
    }

    /**
     * 设置直播linkVideo参数
     * @param linkVideo
     */
    public void setVideoLink(ArrayList<StreamModel.LinkVideo> linkVideo) {
        this.linkVideo = linkVideo;
        // With two streams, buttons 0 and 1 are shown with their labels, button 2 is GONE and
        // button 0 is selected; an empty list hides all three and plays nothing.
        for (int i = 0; i < definitionBtnArray.size(); i++) {
            Button btn = definitionBtnArray.get(i);
            btn.setVisibility(i < linkVideo.size() ? VISIBLE : GONE);
            if (i < linkVideo.size()) {
                btn.setText(linkVideo.get(i).label);
            }
            btn.setSelected(i == 0);
        }
        if (!linkVideo.isEmpty()) {
            setVideoUrl(linkVideo.get(0).url);
        }
    }

    public void setVideo(ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Video> video) {
        this.video = video;
        // An empty list leaves current playback untouched.
        if (!video.isEmpty()) {
            setVideoUrl(video.get(0).url);
        }
    }

}
