/*
 * Cancel button of the delete confirmation: it only dismisses the dialog, so the topic stays and
 * no request is made.
 */
package com.duowan.dnf.square;

import android.content.DialogInterface;

import com.ali.fixHelper;

class TopicActivity$11 implements DialogInterface.OnClickListener {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{14923, 14924});
	}

	TopicActivity$11(TopicActivity activity) {
		this$0 = activity;
	}

	public void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
	}
}
