/*
 * Maps a tapped segment button to its index and passes both to segSelectItem.
 */
package com.duowan.dnf.hot;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

class VideoFragmentSegmentClickListener implements View.OnClickListener {
	VideoFragment fragment;
	static {
		fixHelper.fixfunc(new int[]{11915, 11916});
	}

	VideoFragmentSegmentClickListener(VideoFragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	 * A segment button shows its page.
	 */
	@Override
	public void onClick(View v) {
		// indexOf finds the button's place in segBtnArray, so the index matches the order set in
		// segBtnInit.
		fragment.segSelectItem(fragment.segBtnArray.indexOf(v), (Button) v);
	}
}
