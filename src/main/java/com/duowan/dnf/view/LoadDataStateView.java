/*
 * Switches an overlay between loading, empty and error panels, or hides it, according to an
 * integer state. Child views are looked up in onFinishInflate, so setLoadDataState depends on that
 * having run. A tap on the error panel moves the view back to the loading state and then asks the
 * retry listener to load again.
 */
package com.duowan.dnf.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.duowan.dnf.R;

public class LoadDataStateView extends FrameLayout {

	private View loadingView;
	private ImageView loadingImage;
	private View emptyView;
	private View errorView;
	/**
	 * One of 1 (loading), 2 (hidden), 3 (empty) or 4 (error); any other value is stored here but
	 * changes nothing on screen.
	 */
	private int loadDataState;
	private AnimationDrawable loadingAnimation;
	private OnRetryListener retryListener;
	
	public void setOnRetryListener(OnRetryListener retryListener) {
		this.retryListener = retryListener;
	}
	
	public int getLoadDataState() {
		return loadDataState;
	}
	
	public LoadDataStateView(Context context) {
		this(context, null);
	}

	public LoadDataStateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.dnf_load_view, this, true);
	}

	@Override
	protected void onFinishInflate() {
	    super.onFinishInflate();
	    // bindViews sets up the panel references and the retry click handler, which every later
	    // state change uses.
	    bindViews();
    }
	
	private void bindViews() {
		loadingView = findViewById(R.id.ll_loading_view);
		loadingImage = (ImageView) findViewById(R.id.iv_loading);
		emptyView = findViewById(R.id.ll_empty_view);
		errorView = findViewById(R.id.ll_error_view);
		errorView.setOnClickListener(retryClickListener);
	}
	
	private OnClickListener retryClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// The view switches to loading before onRetry runs, so the listener can move on to
			// another state right away, such as 3 or 4.
			setLoadDataState(1);
			if (retryListener != null) {
				retryListener.onRetry();
			}
		}
	};
	
	private void startLoadingAnimation() {
		// Setting the resource each time gives a fresh drawable, and the cast requires that
		// resource to be an animation list.
		loadingImage.setImageResource(R.drawable.dnf_loading_view_anim);
		loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
		loadingAnimation.start();
	}
	
	private void stopLoadingAnimation() {
		// The view may stop before any start, so this reads whatever drawable the image holds and
		// skips it when there is none.
		loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
		if (loadingAnimation != null) {
			loadingAnimation.stop();
		}
	}
	
	public void setLoadDataState(int state) {
		loadDataState = state;
		switch (state) {
		case 1: // loading
			setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			errorView.setVisibility(View.GONE);
			startLoadingAnimation();
			break;
		case 2: // hide the whole view
			// Only the outer view is hidden; the child panels keep their visibility until the next
			// state other than 2 sets them again.
			setVisibility(View.GONE);
			stopLoadingAnimation();
			break;
		case 3: // empty
			setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			errorView.setVisibility(View.GONE);
			stopLoadingAnimation();
			break;
		case 4: // error, click to retry
			setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
			errorView.setVisibility(View.VISIBLE);
			stopLoadingAnimation();
			break;
		default:
			break;
		}
	}
	
	public interface OnRetryListener {
		public void onRetry();
	}
}
