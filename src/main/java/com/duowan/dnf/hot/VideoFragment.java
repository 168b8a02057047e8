/*
 * Hosts the video tab: a header that shows the count of cached videos and opens the download list,
 * and three segment buttons that switch among child pages. onCreateView puts the buttons into
 * segBtnArray in a fixed order and selects the first one. The segment listener passes a button's
 * index in that array back to segSelectItem. Each child fragment is created and added on its first
 * selection and is only hidden and shown after that, so switching keeps each page's state.
 */
package com.duowan.dnf.hot;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.realm.VideoDownloadRm;

import io.realm.Realm;

import java.util.ArrayList;

public class VideoFragment extends Fragment {

    /**
     * One listener shared by all three segment buttons.
     */
    Button.OnClickListener segOnClickListener;
    /**
     * The order sets the segment indices: video_seg0 is 0, video_seg1 is 1 and video_seg2 is 2.
     */
    ArrayList<Button> segBtnArray;

    private RelativeLayout videoCenter;
    private TextView videoCenterDesLabel;

    /**
     * Each stays null until its segment is first selected.
     */
    private HotItemFragment videoItemFragment;
    private ThemeFragment videoThemeFragment;
    private ThemeFragment guideThemeFragment;
    static {
        // The array has seven entries: six methods and one implicit constructor.
        fixHelper.fixfunc(new int[]{7781, 7782, 7783, 7784, 7785, 7786, 7787});
    }

    /**
     * Runs on every return to the foreground: the video center tells how many videos are cached.
     */
    public void onStart() {
        super.onStart();
        // Counts the records on every start, so the label is current after the user returns from
        // the download screens.
        int count = Realm.getDefaultInstance().where(VideoDownloadRm.class).findAll().size();
        videoCenterDesLabel.setText(getString(R.string.hot_video_center_des, count));
    }

    /**
     * Three segments: the newest videos, and two theme lists.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        videoCenter = (RelativeLayout) view.findViewById(R.id.video_center);
        videoCenterDesLabel = (TextView) view.findViewById(R.id.video_center_des);
        videoCenter.setOnClickListener(new VideoFragmentVideoCenterClickListener(this));
        segBtnInit(view);
        // Selecting the first segment here creates its page before the view is returned.
        segSelectItem(0, segBtnArray.get(0));
        return view;
    }

    private void segBtnInit(View rootView) {
        segOnClickListener = new VideoFragmentSegmentClickListener(this);
        segBtnArray = new ArrayList<Button>();
        segBtnArray.add((Button) rootView.findViewById(R.id.video_seg0));
        segBtnArray.add((Button) rootView.findViewById(R.id.video_seg1));
        segBtnArray.add((Button) rootView.findViewById(R.id.video_seg2));
        for (Button btn : segBtnArray) {
            btn.setOnClickListener(segOnClickListener);
        }
    }

    private void segDefault() {
        for (Button btn : segBtnArray) {
            btn.setTextColor(getResources().getColor(R.color.theme));
            btn.setBackgroundColor(getResources().getColor(R.color.bar_bg));
        }
    }

    /**
     * Every button and every created page is reset inside one transaction before the chosen one is
     * set, so one page is visible after the commit.
     */
    void segSelectItem(int currentSegIndex, Button btn) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        segDefault();
        hideFragments(transaction);
        // The selected button swaps the text and background colors that segDefault gives the
        // others.
        btn.setTextColor(getResources().getColor(R.color.bar_bg));
        btn.setBackgroundColor(getResources().getColor(R.color.theme));
        // A fresh bundle is attached only when a page is created; a page that is shown again keeps
        // its first arguments.
        Bundle arguments = new Bundle();
        switch (currentSegIndex) {
            case 0:
                if (videoItemFragment == null) {
                    videoItemFragment = new HotItemFragment();
                    arguments.putString("keyword", "video");
                    videoItemFragment.setArguments(arguments);
                    transaction.add(R.id.video_content, videoItemFragment);
                } else {
                    transaction.show(videoItemFragment);
                }
                break;
            case 1:
                if (videoThemeFragment == null) {
                    videoThemeFragment = new ThemeFragment();
                    arguments.putString("theme", "video");
                    arguments.putInt("num", 20);
                    videoThemeFragment.setArguments(arguments);
                    transaction.add(R.id.video_content, videoThemeFragment);
                } else {
                    transaction.show(videoThemeFragment);
                }
                break;
            // Index 2 and any other value, such as -1 from indexOf on an unlisted view, land on
            // the guide page.
            default:
                if (guideThemeFragment == null) {
                    guideThemeFragment = new ThemeFragment();
                    arguments.putString("theme", "guide");
                    arguments.putInt("num", 20);
                    guideThemeFragment.setArguments(arguments);
                    transaction.add(R.id.video_content, guideThemeFragment);
                } else {
                    transaction.show(guideThemeFragment);
                }
                break;
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Only pages already created are hidden; the null checks cover segments never selected.
        if (videoItemFragment != null) {
            transaction.hide(videoItemFragment);
        }
        if (videoThemeFragment != null) {
            transaction.hide(videoThemeFragment);
        }
        if (guideThemeFragment != null) {
            transaction.hide(guideThemeFragment);
        }
    }
}
