/*
 * Click listener of the topic's rich media. A picture tap opens it full screen through showPhoto;
 * a link tap hands the url to GeziCommonTool.startActivityWithLink.
 */
package com.duowan.dnf.square;

import com.ali.fixHelper;
import com.duowan.dnf.hot.richmedia.RichMediaView;
import com.duowan.dnf.lib.GeziCommonTool;

class TopicActivity$6 implements RichMediaView.OnClickRmImageListener {
	TopicActivity this$0;

	static {
		fixHelper.fixfunc(new int[]{5152, 5153, 5154});
	}

	TopicActivity$6(TopicActivity activity) {
		this$0 = activity;
	}

	public void OnClick(String url) {
		this$0.showPhoto(url);
	}

	public void OnClickLink(String url) {
		GeziCommonTool.startActivityWithLink(url, this$0);
	}
}
