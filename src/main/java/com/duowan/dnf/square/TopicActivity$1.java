/*
 * Runs the activity's onBackPressed when the header's back button is tapped, so the button takes
 * the same path as the hardware Back key.
 */
package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;

class TopicActivity$1 implements View.OnClickListener {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{5249, 5250});
	}

	TopicActivity$1(TopicActivity activity) {
		this$0 = activity;
	}

	public void onClick(View v) {
		this$0.onBackPressed();
	}
}
