/*
 * Click handler of the send button. It checks the login first, then a non-blank text, then posts
 * the comment through the comment model with rmid and the current reply target; $13$1 gets the
 * answer.
 */
package com.duowan.dnf.square;

import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.ui.OcToast;

class TopicActivity$13 implements View.OnClickListener {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{15159, 15160});
	}

	TopicActivity$13(TopicActivity activity) {
		this$0 = activity;
	}

	public void onClick(View v) {
		// Sends the field's text as a topic comment (type 2), as a reply when a reply target is set.
		if (GeziCommonTool.getUserInfo(this$0) == null) {
			GeziCommonTool.showLoginView(this$0);
			return;
		}
		// trim makes a text of only spaces count as empty, and the trimmed text is what is sent.
		String content = TopicActivity.access$1400(this$0).getText().toString().trim();
		if (content.equals("")) {
			OcToast.showWarning(this$0, this$0.getString(R.string.comment_empty));
			return;
		}
		// With no reply target, the reply values are the empty strings and 0 set in
		// commentToolViewInit.
		TopicActivity.access$1100(this$0).commentToRmid(TopicActivity.access$2000(this$0), content, "", "2", TopicActivity.access$500(this$0),
				TopicActivity.access$1900(this$0), TopicActivity.access$1800(this$0), new TopicActivity$13$1(this));
	}
}
