/*
 * Focus listener on the comment field, set in commentToolViewInit; only a loss of focus with a
 * truly empty field resets the reply, so a half-typed reply keeps its target.
 */
package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.R;

class TopicActivity$12 implements View.OnFocusChangeListener {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{14887, 14888});
	}

	TopicActivity$12(TopicActivity activity) {
		this$0 = activity;
	}

	public void onFocusChange(View view, boolean hasFocus) {
		// Leaving an empty field drops the reply target.
		if (!hasFocus && TopicActivity.access$1400(this$0).getText().toString().equals("")) {
			TopicActivity.access$1802(this$0, "");
			TopicActivity.access$2002(this$0, "");
			TopicActivity.access$1902(this$0, 0);
			// Puts back the plain hint that the reply button ($CommentAdapter$4) replaced with the
			// replied-to name.
			TopicActivity.access$1400(this$0).setHint(R.string.comment_hint);
		}
	}
}
