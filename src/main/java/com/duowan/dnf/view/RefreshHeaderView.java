/*
 * Acts as the pull-to-refresh header and follows the frame's callbacks to change a title and an
 * animated image. Prepare starts the animation and shows the pull text; begin shows the loading
 * text; complete shows the finish text and stops the animation; reset stops it too. While the user
 * drags, onUIPositionChange switches between the release and pull texts when the header crosses
 * the refresh offset in either direction.
 */
package com.duowan.dnf.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.dnf.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class RefreshHeaderView extends LinearLayout implements PtrUIHandler {

    private ImageView refreshImage;
    private TextView titleText;
    private AnimationDrawable refreshAnimation;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.dnf_ptr_header_view, this,
                true);
        bindViews();
    }

    private void bindViews() {
        refreshImage = (ImageView) findViewById(R.id.iv_refreshing);
        titleText = (TextView) findViewById(R.id.tv_refresh_title);
    }

    private void startRefreshAnimation() {
        // A fresh animation drawable is loaded on each prepare, so the animation starts from its
        // first frame.
        refreshImage.setImageResource(R.drawable.dnf_ptr_refresh_anim);
        refreshAnimation = (AnimationDrawable) refreshImage.getDrawable();
        refreshAnimation.start();
    }

    private void stopRefreshAnimation() {
        // The image's current drawable is read again here, so a reset that comes before any
        // prepare works, with the null check covering an image that has no drawable.
        refreshAnimation = (AnimationDrawable) refreshImage.getDrawable();
        if (refreshAnimation != null) {
            refreshAnimation.stop();
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // Only the animation is stopped; the title keeps its last text until the next prepare sets
        // it.
        stopRefreshAnimation();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // Each new pull starts from the pull text, whatever the previous cycle left behind.
        titleText.setText(R.string.load_pull_title);
        startRefreshAnimation();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        titleText.setText(R.string.loading_title);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        titleText.setText(R.string.load_finish_title);
        stopRefreshAnimation();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status,
            PtrIndicator ptrIndicator) {
        // The offset is the distance at which letting go starts a refresh; the last and current
        // positions show which way it was crossed.
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();

        // With an offset of 100, a move from 95 to 105 takes this branch; a move from 105 to 95
        // takes the next one; a move from 90 to 99 takes neither, so the text changes once per
        // crossing.
        if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            // 下拉刷新超过规定位置(经过一次)
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE && !frame.isPullToRefresh()) {
                // Applied only while touched, in the prepare status, with frame.isPullToRefresh() false.
                // Otherwise the text stays as it was.
                titleText.setText(R.string.load_release_title);
            }
        } else if (currentPos < mOffsetToRefresh
                && lastPos >= mOffsetToRefresh) {
            // 刷新后上拉取消刷新(经过一次)
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE && !frame.isPullToRefresh()) {
                // This restores the pull text when a drag goes back above the offset before
                // release, using the same touch and status conditions as the downward case.
                titleText.setText(R.string.load_pull_title);
            }
        }
    }

}
