/*
 * Runs on the UI thread once a comment was posted: it resets the field, its hint and the reply
 * target, hides the keyboard and starts a pull-to-refresh.
 */
package com.duowan.dnf.square;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;
import com.duowan.dnf.R;

class TopicActivity$13$1$1 implements Runnable {
	TopicActivity$13$1 this$2;

	static {
		fixHelper.fixfunc(new int[]{11065, 11066});
	}

	TopicActivity$13$1$1(TopicActivity$13$1 listener) {
		this$2 = listener;
	}

	public void run() {
		// Empties the field and loads the comments again, so the new one shows.
		TopicActivity activity = this$2.this$1.this$0;
		TopicActivity.access$1400(activity).setText("");
		TopicActivity.access$1400(activity).setHint(R.string.comment_hint);
		// The reply target goes back to the empty strings and 0 that mean a plain comment, so the
		// next send is not a reply again.
		TopicActivity.access$1802(activity, "");
		TopicActivity.access$2002(activity, "");
		TopicActivity.access$1902(activity, 0);
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// hideSoftInputFromWindow needs the field's window token; flags 0 puts no limit on when
		// the keyboard hides.
		imm.hideSoftInputFromWindow(TopicActivity.access$1400(activity).getWindowToken(), 0);
		// autoRefresh leads to $3.onRefreshBegin, which sets pageIndex to 1 and replaces both
		// lists.
		TopicActivity.access$1300(activity).autoRefresh();
	}
}
